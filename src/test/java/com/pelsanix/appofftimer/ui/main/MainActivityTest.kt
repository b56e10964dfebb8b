/*
 * Tests the main screen. Drawer entries start the right screens, and the per-app tab lists
 * installed apps while its switch saves a restriction. The group tab lists groups, deletes one on
 * swipe and restores it on undo. The sort dialog reorders the list and stores its choice, and the
 * special access dialog shows while usage access is missing. Fake apps are added as launcher
 * resolve infos and loaded into the app container. Saved data is read back through the restriction
 * repository's LiveData, and every wait goes through idleUntil.
 */
package com.pelsanix.appofftimer.ui.main

import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import android.os.Process
import android.provider.Settings
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.R as MR
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.AppService
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity
import com.pelsanix.appofftimer.ui.group.GroupNameActivity
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rl.RestrictionListFragment
import com.pelsanix.appofftimer.ui.rl.RestrictionListOrderDialogFragment
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessDialogFragment
import com.pelsanix.appofftimer.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Runs before each test so that the activity's service bind receives AppService's component
     * and a binder from a Messenger on the main looper.
     */
    @Before
    fun bindableService() {
        // Robolectric's bindService reports a null component unless one is given.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppService::class.java), Messenger(Handler(Looper.getMainLooper())).binder)
    }

    /**
     * Polls cond, sleeping 10 ms of real time and then running 20 ms of main-looper time each
     * round. This lets both background threads and posted UI work progress. It fails with "timed
     * out" once 15 s of wall-clock time have passed.
     */
    private fun idleUntil(cond: () -> Boolean) {
        val end = System.currentTimeMillis() + 15000
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Keeps the latest emitted value and waits until one satisfies cond, then returns it. The
     * observer stays attached for the rest of the test.
     */
    private fun <T> LiveData<T>.await(cond: (T) -> Boolean): T {
        var last: T? = null
        observeForever { last = it }
        idleUntil { last?.let(cond) == true }
        return last!!
    }

    /**
     * Each label becomes package test.<label> with activity test.<label>.Main, so Alpha maps to
     * test.Alpha.
     */
    private fun installApps(vararg labels: String) {
        labels.forEach { label ->
            val info = ResolveInfo().apply {
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply { packageName = "test.$label"; name = "test.$label.Main" }
            }
            shadowOf(app.packageManager).addResolveInfoForIntent(
                Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), info)
        }
        app.appContainer.loadInstalledAppInfoMap()
    }

    private fun launch(): MainActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app.packageName, MainActivity::class.java.name)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
    }

    /**
     * Picks the list fragment whose restriction_type argument matches. In these tests 1 is the
     * per-app tab and 2 is the group tab.
     */
    private fun list(activity: MainActivity, type: Int): RecyclerView =
        activity.supportFragmentManager.fragments.filterIsInstance<RestrictionListFragment>()
            .first { it.requireArguments().getInt("restriction_type") == type }
            .requireView().findViewById(R.id.rv_restriction_list)

    private fun labels(rv: RecyclerView): List<String> {
        // Measures and lays out the list at 1080 by 1920 before reading, so the rows are bound and
        // counted by the time their labels are collected.
        rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it).findViewById<TextView>(R.id.tv_label).text.toString() }
    }

    @Test
    fun drawerOpensUsageRateSettingsAndWebPages() {
        val activity = launch()
        val menu = activity.findViewById<com.google.android.material.navigation.NavigationView>(R.id.nv_menu).menu
        val expected = mapOf(
            R.id.action_usage_rate to AppUsageStatsActivity::class.java.name,
            R.id.action_settings to PreferenceActivity::class.java.name,
            R.id.action_help to WebActivity::class.java.name,
            R.id.action_faq to WebActivity::class.java.name,
            R.id.action_update_info to WebActivity::class.java.name
        )
        val links = mutableListOf<Int>()
        // Each drawer action must start its mapped screen. The three web entries differ only in
        // their link extra, expected as 1, 2 and 8 in map order.
        expected.forEach { (id, target) ->
            menu.performIdentifierAction(id, 0)
            val started = shadowOf(activity).nextStartedActivity
            assertEquals(target, started.component?.className)
            if (target == WebActivity::class.java.name) links += started.getIntExtra("link", 0)
        }
        assertEquals(listOf(1, 2, 8), links)
    }

    @Test
    fun appListShowsInstalledAppsAndSwitchSavesRestriction() {
        installApps("Alpha", "Beta")
        val activity = launch()
        val rv = list(activity, 1)
        idleUntil { labels(rv).containsAll(listOf("Alpha", "Beta")) }

        val row = rv.getChildAt(labels(rv).indexOf("Alpha"))
        row.findViewById<android.view.View>(R.id.sw_off_timer).performClick()
        // Waits until a saved restriction has bit 1 set in some detail's enabled flags. Kotlin's
        // infix and binds tighter than !=, so this reads (enabled and 1) != 0.
        val saved = app.restrictionRepository.loadAll().await { res ->
            res.data?.any { it.restrictionDetails.any { d -> d.enabled and 1 != 0 } } == true
        }.data!!.single()
        assertEquals(1, saved.restriction.type)
        assertEquals("test.Alpha", saved.restrictionPackages.single().packageName)

        // Tapping the row itself, not its switch, must open the restriction form.
        rv.getChildAt(labels(rv).indexOf("Beta")).performClick()
        val form = shadowOf(activity).nextStartedActivity
        assertEquals(RestrictionFormActivity::class.java.name, form.component?.className)
    }

    @Test
    fun groupTabListsSwipeDeletesAndUndoRestores() {
        // Seeds a type 2 group named Study with no packages and one detail, then waits until the
        // save reports success.
        app.restrictionRepository.save(RestrictionAndRelatedInfo(Restriction(2, "Study"), emptyList(),
            listOf(RestrictionDetail(-1)))).await { it.isSuccess }
        val activity = launch()
        // Moves the pager to its second page without animation so the group list fragment is the
        // one shown.
        activity.findViewById<androidx.viewpager.widget.ViewPager>(R.id.vp_view_pager).setCurrentItem(1, false)
        val rv = list(activity, 2)
        idleUntil { labels(rv) == listOf("Study") }

        val fab = activity.findViewById<android.view.View>(R.id.fb_add)
        assertTrue(fab.isShown)
        fab.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(GroupNameActivity::class.java.name, add.component?.className)
        // On the group tab, the add button must open the name screen with -1 as the restriction
        // id.
        assertEquals(-1, add.getIntExtra("restriction_id", 0))

        // Drives the swipe through the touch helper's callback instead of a touch gesture. The
        // helper is the list's only ItemTouchHelper decoration, and its callback is read from the
        // private mCallback field.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(rv.findViewHolderForAdapterPosition(0)!!, ItemTouchHelper.LEFT)
        idleUntil { labels(rv).isEmpty() }

        var undo: android.view.View? = null
        // The undo button is the snackbar's action view, and tapping it must bring Study back.
        idleUntil { undo = activity.findViewById(MR.id.snackbar_action); undo != null }
        undo!!.performClick()
        idleUntil { labels(rv) == listOf("Study") }
    }

    @Test
    fun sortDialogSavesOrderAndReordersList() {
        installApps("Alpha", "Beta")
        // A stored sort choice of 1 gives the order Alpha, Beta. Picking the dialog's second item
        // must reverse the order and store 2.
        app.storeApi.put("select_sort_app", 1)
        val activity = launch()
        val rv = list(activity, 1)
        idleUntil { labels(rv) == listOf("Alpha", "Beta") }

        shadowOf(activity).clickMenuItem(R.id.action_sort)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = activity.supportFragmentManager.fragments
            .filterIsInstance<RestrictionListOrderDialogFragment>().single().dialog as AlertDialog
        shadowOf(dialog.listView).performItemClick(1)
        idleUntil { labels(rv) == listOf("Beta", "Alpha") }
        assertEquals(2, app.storeApi.get<Int>("select_sort_app", 0))
    }

    @Test
    fun specialAccessDialogShowsWhileUsageAccessMissing() {
        // Overlay drawing is granted while usage access is ignored, so only usage access is
        // missing when the dialog opens.
        ShadowSettings.setCanDrawOverlays(true)
        val appOps = app.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        shadowOf(appOps).setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName,
            AppOpsManager.MODE_IGNORED)
        val activity = launch()
        var dialog: SpecialAppAccessDialogFragment? = null
        idleUntil {
            dialog = activity.supportFragmentManager.fragments.filterIsInstance<SpecialAppAccessDialogFragment>().firstOrNull()
            dialog?.dialog?.isShowing == true
        }
        val rv = dialog!!.dialog!!.findViewById<RecyclerView>(R.id.rv_special_app_access_list)
        // Lays out the dialog's list on each round until at least one row exists.
        idleUntil { rv.measure(1080, 1920); rv.layout(0, 0, 1080, 1920); rv.childCount > 0 }
        rv.getChildAt(0).performClick()
        // Tapping the row must open the system usage access settings and close the dialog.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, started.action)
        assertTrue(dialog!!.dialog?.isShowing != true)
    }
}
