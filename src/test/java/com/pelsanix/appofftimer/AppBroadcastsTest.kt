/*
 * Robolectric tests that send package and time-zone broadcasts to the running App and check what
 * its receivers change. The package test installs two launcher apps and saves a restriction and a
 * stopped status for each. It then removes one app and waits until the installed app map, the
 * saved restriction packages and the package statuses have all dropped it. The time test restores
 * one restriction, sends a time-zone change and checks the status reset, the day-of-week bit, the
 * service restart and the usage alarm. EditScreens.waitFor receives lambdas that return null until
 * the expected state appears.
 */
package com.pelsanix.appofftimer

import android.app.AlarmManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.PackageStatus
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.entity.RestrictionStatus
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver
import com.pelsanix.appofftimer.ui.EditScreens
import com.pelsanix.appofftimer.ui.EditScreens.settleStartUpCleanUp
import com.pelsanix.appofftimer.ui.EditScreens.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** The runtime package and date/time receivers registered in App.onCreate. */
@RunWith(RobolectricTestRunner::class)
class AppBroadcastsTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
    private val db = EditScreens.db

    @Test
    fun uninstallDropsRowsOfRemovedAppAndInstallAddsApp() {
        // Each app gets a launcher ResolveInfo and an ACTION_PACKAGE_ADDED broadcast with a uid.
        // The wait after the loop checks that both test.Alpha and test.Beta have reached
        // installedAppInfoMap.
        listOf("Alpha", "Beta").forEach { label ->
            shadowOf(app.packageManager).addResolveInfoForIntent(launcher, ResolveInfo().apply {
                nonLocalizedLabel = label
                activityInfo = ActivityInfo().apply { packageName = "test.$label"; name = "test.$label.Main" }
            })
            app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_ADDED, "test.$label").putExtra(Intent.EXTRA_UID, 1))
        }
        waitFor { app.appContainer.installedAppInfoMap.value?.takeIf { it.keys.containsAll(listOf("test.Alpha", "test.Beta")) } }
        settleStartUpCleanUp()
        listOf("test.Alpha", "test.Beta").forEach { pkg ->
            val saved = app.restrictionRepository.save(
                RestrictionAndRelatedInfo(Restriction(1), listOf(RestrictionPackage(-1, pkg)), listOf(RestrictionDetail(-1))))
            assertTrue(waitFor { saved.value?.takeIf { !it.isLoading } }.isSuccess)
            // The DAO write runs on its own thread and is joined at once, so it finishes before
            // the next pass of the loop and never runs on the main looper.
            Thread { db.packageStatusDao().replace(PackageStatus(pkg, stopped = 1)) }.apply { start(); join() }
        }

        // The launcher entry is removed before the broadcasts, so the package manager and the
        // broadcasts both report test.Alpha as gone.
        shadowOf(app.packageManager).removeResolveInfosForIntent(launcher, "test.Alpha")
        app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_REMOVED, "test.Alpha").putExtra(Intent.EXTRA_DATA_REMOVED, true))
        app.sendBroadcast(packageIntent(Intent.ACTION_PACKAGE_FULLY_REMOVED, "test.Alpha"))

        waitFor { app.appContainer.installedAppInfoMap.value?.takeIf { "test.Alpha" !in it && "test.Beta" in it } }
        // observeForever keeps both LiveData objects active without a lifecycle owner, so their
        // values load and refresh while waitFor polls.
        val packages = app.restrictionRepository.loadAll().also { it.observeForever {} }
        val statuses = db.packageStatusDao().loadAll().also { it.observeForever {} }
        waitFor {
            val pkgs = packages.value?.data?.flatMap { it.restrictionPackages.map { rp -> rp.packageName } }
            val sts = statuses.value?.map { it.packageName }
            // Passes only when each list is exactly test.Beta, which means test.Alpha's package
            // and status rows were deleted and test.Beta's were kept.
            true.takeIf { pkgs == listOf("test.Beta") && sts == listOf("test.Beta") }
        }
    }

    @Test
    fun timeChangeResetsDueStatusDayOfWeekServiceAndAlarm() {
        // A bind to AppService is answered with a Messenger binder on the main looper, so
        // bindService succeeds and boundServiceConnections can be checked afterwards.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppService::class.java), Messenger(Handler(Looper.getMainLooper())).binder)
        // Restriction 5 has one detail with enabled 2 and limitTime 3600, and a status with
        // resetTime 1000 and cumulativeTime 500, so the broadcast has nonzero values to reset.
        val restored = app.restrictionRepository.restoration(RestrictionAndRelatedInfo(
            Restriction(1).apply { id = 5 }, emptyList(), listOf(RestrictionDetail(5, enabled = 2, limitTime = 3600)),
            RestrictionStatus(5, resetTime = 1000, cumulativeTime = 500)))
        assertTrue(waitFor { restored.value?.takeIf { !it.isLoading } }.isSuccess)
        // Set to 0 first, so the later assertion proves that the broadcast recomputed the value.
        app.appContainer.setCurrentDayOfWeek(0)

        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))

        val all = app.restrictionRepository.loadAll().also { it.observeForever {} }
        val status = waitFor { all.value?.data?.single()?.restrictionStatus?.takeIf { it.cumulativeTime == 0 } }
        val midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toEpochSecond()
        assertEquals(midnight, status.resetTime)
        // Calendar.DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the expected bit is 1
        // shl 6 = 64 on Sunday and 1 shl 0 = 1 on Saturday.
        assertEquals(1 shl (7 - Calendar.getInstance().get(Calendar.DAY_OF_WEEK)), app.appContainer.currentDayOfWeek.value)
        // Restarted: stopped, then bound again since an enabled detail exists.
        waitFor { shadowOf(app).boundServiceConnections.takeIf { it.isNotEmpty() } }
        assertEquals(AppService::class.java.name, shadowOf(app).nextStoppedService.component?.className)
        // single() requires exactly one scheduled alarm, and its PendingIntent must target
        // UsageStatsReceiver.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(UsageStatsReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
    }

    private fun packageIntent(action: String, pkg: String) = Intent(action, Uri.fromParts("package", pkg, null))
}
