package com.pelsanix.appofftimer.ui

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.db.AppDatabase
import com.pelsanix.appofftimer.repository.RestrictionRepository
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import java.time.Duration

/** What the tests share: the real App and its database, waits for its worker threads, gestures. */
object EditScreens {
    val app: App get() = RuntimeEnvironment.getApplication() as App

    /** The app's own Room database, as its repositories hold it. */
    val db: AppDatabase get() = RestrictionRepository::class.java.getDeclaredField("db")
        .apply { isAccessible = true }.get(app.restrictionRepository) as AppDatabase

    /** Makes launcher apps visible to DeviceApi and reloads AppContainer's map. */
    fun installApps(vararg labels: Pair<String, String>) {
        val pm = shadowOf(app.packageManager)
        labels.forEach { (pkg, label) ->
            val component = ComponentName(pkg, "$pkg.Main")
            pm.addActivityIfNotPresent(component).nonLocalizedLabel = label
            pm.addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply {
                addCategory(Intent.CATEGORY_LAUNCHER)
            })
        }
        app.appContainer.loadInstalledAppInfoMap()
        waitUntil { app.appContainer.installedAppInfoMap.value?.keys?.containsAll(labels.map { it.first }) == true }
    }

    /** Idles the main looper until [condition] holds (the executors run on their own threads). */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /** Idles the main looper until [get] gives a value; executors and the Monitor run meanwhile. */
    fun <T> waitFor(seconds: Long = 15, get: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            get()?.let { return it }
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The start-up clean-up drops rows of apps missing from its map: let it read the tables first. */
    fun settleStartUpCleanUp(seconds: Long = 15) {
        val settled = app.restrictionRepository.loadAll().also { it.observeForever {} }
        waitFor(seconds) { settled.value?.takeIf { it.isSuccess } }
    }

    fun <T : Activity> launch(type: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(type, intent.setClass(app, type)).setup().get()

    /** Starts the activity that [from] asked for last, as the system would. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val next = shadowOf(from).nextStartedActivity
        assertTrue("expected ${type.simpleName}, got $next", next?.component?.className == type.name)
        return launch(type, next)
    }

    /** A finger down on [view]'s centre (a child of [parent]), moved by (dx, dy) in steps, then lifted. */
    fun drag(parent: ViewGroup, view: View, dx: Float, dy: Float, holdFirst: Boolean = false, released: () -> Unit = {}) {
        val x = view.left + view.width / 2f
        val y = view.top + view.height / 2f
        val t = SystemClock.uptimeMillis()
        parent.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        if (holdFirst) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        for (i in 1..10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            parent.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, 0))
            frame(parent)
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0))
        released()
        repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); frame(parent) }
    }

    /**
     * Draws [view] as the screen would each frame: ItemTouchHelper ends its animations while drawing,
     * and view animations step by the window's drawing time, which only a real frame sets.
     */
    private fun frame(view: ViewGroup) {
        ReflectionHelpers.setField(ReflectionHelpers.getField<Any>(view, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis())
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
    }
}
