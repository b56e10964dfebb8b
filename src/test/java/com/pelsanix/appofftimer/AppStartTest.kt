/*
 * Robolectric test that starts the App and then MainActivity, and checks what start-up leaves
 * behind. It covers the stored migration version, four notification channels, runtime receivers
 * for package and date broadcasts, night mode following the dark_theme store value, and the two
 * tabs shown by MainActivity. The @After method restores the process-wide default night mode,
 * because the test changes it and later tests would otherwise inherit that change.
 */
package com.pelsanix.appofftimer

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatDelegate
import androidx.preference.PreferenceManager

import com.google.android.material.tabs.TabLayout
import com.pelsanix.appofftimer.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun resetNightMode() = AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)

    @Test
    fun appStartsAndMainActivityShowsItsTwoTabs() {
        val app = RuntimeEnvironment.getApplication() as App
        forgetEarlierActivities()
        // Idling the main looper runs the start-up work queued on it, so the assertions below see
        // its results.
        shadowOf(Looper.getMainLooper()).idle()

        // Migration, notification channels, runtime receivers.
        assertEquals(84, PreferenceManager.getDefaultSharedPreferences(app).getInt("migrated_version", 0))
        val channels = app.getSystemService(NotificationManager::class.java).notificationChannels.map { it.id }
        assertEquals(setOf("appOffTimerService", "closeNotify", "usageStatsNotify", "permissionNotify"), channels.toSet())
        val actions = shadowOf(app).registeredReceivers.flatMap { it.intentFilter.actionsIterator().asSequence().toList() }
        assertTrue(actions.containsAll(listOf(Intent.ACTION_PACKAGE_ADDED, Intent.ACTION_DATE_CHANGED)))

        // Night mode follows the dark_theme preference.
        assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode())
        app.storeApi.put("dark_theme", 2)
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
        app.storeApi.put("dark_theme", 1)

        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClass(app, MainActivity::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val tabs = activity.findViewById<TabLayout>(R.id.tl_tabs)
        // getTabAt returns a tab for every index below tabCount, so the !! holds in this range,
        // and the labels must be exactly Apps then Groups in that order.
        assertEquals(listOf("Apps", "Groups"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }
}
