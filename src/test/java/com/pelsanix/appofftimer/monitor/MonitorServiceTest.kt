package com.pelsanix.appofftimer.monitor

import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.NotificationManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.ComponentName
import android.content.Intent
import android.os.Process
import android.widget.TextView
import androidx.core.app.NotificationCompat
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.AppService
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.receiver.UsageStatsReceiver
import com.pelsanix.appofftimer.ui.EditScreens
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsActivity
import com.pelsanix.appofftimer.ui.stop.StopMessageActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowSettings
import java.util.Calendar

/**
 * The monitoring service from its real start: a rule saved through the repository, the app's own
 * service start (bindService), the foreground app taken from usage-stats events, and the Monitor's
 * 500 ms ticks. Robolectric creates no service on bindService, so the binder of an AppService
 * built here is handed to the app's ServiceConnection.
 */
@RunWith(RobolectricTestRunner::class)
class MonitorServiceTest {
    private val app: App = RuntimeEnvironment.getApplication() as App
    private val pkg = "com.example.game"
    private lateinit var service: ServiceController<AppService>
    /** The current minute as seconds of the day, as rule time zones count it. */
    private val second = Calendar.getInstance().let { it.get(Calendar.HOUR_OF_DAY) * 3600 + it.get(Calendar.MINUTE) * 60 }

    @Before
    fun setUp() {
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(
            AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.packageName, AppOpsManager.MODE_ALLOWED
        )
        shadowOf(app.getSystemService(UsageStatsManager::class.java))
            .addEvent(pkg, System.currentTimeMillis() - 1000, UsageEvents.Event.ACTIVITY_RESUMED)
        val intent = Intent(app, AppService::class.java)
        service = Robolectric.buildService(AppService::class.java, intent).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            intent, ComponentName(app, AppService::class.java), service.get().onBind(intent)
        )
    }

    @After
    fun tearDown() {
        // onDestroy stops the Monitor's non-daemon timer.
        service.destroy()
    }

    @Test
    fun usageLimitStopsForegroundApp() {
        save(RestrictionDetail(0, enabled = 2, limitTime = 1))
        app.restrictionContainer.maintenance(1)

        val intent = waitFor { stopIntent() }
        val activity = Robolectric.buildActivity(StopMessageActivity::class.java, intent).setup().get()
        assertEquals(
            app.getString(R.string.message_cannot_use_limit_per_day, app.getString(R.string.group_apps_app)),
            activity.findViewById<TextView>(R.id.tv_message).text.toString()
        )
    }

    @Test
    fun timeZoneWindowStopsForegroundApp() {
        val from = (second - 60 + 86400) % 86400
        val to = (second + 3600) % 86400
        app.storeApi.put("voice_message", true)
        save(RestrictionDetail(0, enabled = 4, timeZone = "$from,$to"))
        app.restrictionContainer.maintenance(1)

        val intent = waitFor { stopIntent() }
        val hm = { s: Int -> "%02d:%02d".format(s / 3600, s / 60 % 60) }
        assertEquals(
            app.getString(R.string.message_cannot_use_time_zone, app.getString(R.string.group_apps_app), hm(from), hm(to)),
            intent.getStringExtra("message")
        )
        // With voice messages on, a first stop plays the finish message (media type 1).
        assertEquals(1, intent.getIntExtra("mediaType", 0))
    }

    @Test
    fun allRulesOnStopsForegroundApp() {
        val window = "${(second + 3600) % 86400},${(second + 7200) % 86400}"
        save(
            RestrictionDetail(0, enabled = 7, killTime = 600, intervalTime = 600, limitTime = 1, timeZone = window),
            RestrictionDetail(0, enabled = 0, limitTime = 1)
        )
        // The count that starts the service holds the detail with every rule on, not the one with none.
        val count = EditScreens.db.restrictionDetailDao().enabledCount().also { it.observeForever {} }
        assertEquals(1L, waitFor { count.value })
        app.restrictionContainer.maintenance(1)

        val intent = waitFor { stopIntent() }
        assertEquals(
            app.getString(R.string.message_cannot_use_limit_per_day, app.getString(R.string.group_apps_app)),
            intent.getStringExtra("message")
        )
    }

    @Test
    fun alertBeforeTimeRunsOut() {
        app.storeApi.put("notification_remaining", true)
        // Alerted while less than an hour is left; ten minutes leave room for a slow tick.
        app.storeApi.put("notification_remaining_time", 3600)
        save(RestrictionDetail(0, enabled = 2, limitTime = 600))
        app.restrictionContainer.maintenance(1)

        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val alert = waitFor { nm.getNotification(2) }
        assertEquals("closeNotify", alert.channelId)
        assertEquals(
            app.getString(R.string.notify_text_limit_per_day, app.getString(R.string.group_apps_app)),
            alert.extras.getString(NotificationCompat.EXTRA_TEXT)
        )
        // Notification 1 turns into the remaining usable time of the foreground app.
        val prefix = app.getString(R.string.notify_text_remaining_usable_time, "")
        waitFor {
            shadowOf(service.get()).lastForegroundNotification
                ?.extras?.getString(NotificationCompat.EXTRA_TEXT)?.takeIf { it.startsWith(prefix) }
        }
    }

    @Test
    fun bootStartsService() {
        save(RestrictionDetail(0, enabled = 1, killTime = 600, intervalTime = 600))
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))

        val notification = waitFor { shadowOf(service.get()).lastForegroundNotification }
        assertEquals(1, shadowOf(service.get()).lastForegroundNotificationId)
        assertEquals("appOffTimerService", notification.channelId)
        assertEquals(AppService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        // The boot also re-arms the usage-stats alarm.
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        assertEquals(UsageStatsReceiver::class.java.name, shadowOf(alarm.operation).savedIntent.component?.className)
    }

    @Test
    fun usageStatsAlarmPostsNotification() {
        app.usageStatsScheduler.reset(app)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        alarms.fireAlarm(alarms.scheduledAlarms.single())

        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        val notification = waitFor { nm.getNotification(3) }
        assertEquals("usageStatsNotify", notification.channelId)
        assertEquals(
            AppUsageStatsActivity::class.java.name,
            shadowOf(notification.contentIntent).savedIntents.single().component?.className
        )
    }

    private fun save(vararg details: RestrictionDetail) {
        // The app's start-up clean-up drops rows of packages that are not installed (the map
        // does not hold pkg): let it read the tables before the rule is written.
        waitFor { app.appContainer.installedAppInfoMap.value }
        EditScreens.settleStartUpCleanUp(30)
        val result = app.restrictionRepository.save(
            RestrictionAndRelatedInfo(Restriction(1), listOf(RestrictionPackage(-1, pkg)), details.toList())
        )
        assertTrue(waitFor { result.value?.takeIf { !it.isLoading } }.isSuccess)
    }

    private fun stopIntent(): Intent? =
        shadowOf(app).nextStartedActivity?.takeIf { it.component?.className == StopMessageActivity::class.java.name }

    private fun <T> waitFor(get: () -> T?): T = EditScreens.waitFor(30, get)
}
