/*
 * Seeds the default SharedPreferences with old keys and writes a recorded voice file to external
 * storage. It then builds the dependencies that AppModule.provideMigration takes and runs the
 * Migration once. The checks read the new keys through StoreApiImpl. Old minute values come out
 * multiplied by 60 (10 → 600, 30 → 1800, 60 → 3600, 2 → 120), "07:30:00" becomes 7·3600 + 30·60 =
 * 27000 seconds, and sort 2 becomes 3.
 */
package com.pelsanix.appofftimer.migration

import android.app.Application
import android.os.Environment
import androidx.preference.PreferenceManager
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.api.impl.DeviceApiImpl
import com.pelsanix.appofftimer.api.impl.ResourceApiImpl
import com.pelsanix.appofftimer.api.impl.StoreApiImpl
import com.pelsanix.appofftimer.di.AppModule
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.media.Player
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment
import java.io.File

/**
 * First start after an update from the old app: old preference keys and the recorded voice file
 * move to their new places, through the Migration that AppModule.provideMigration builds. A plain
 * Application keeps App.onCreate from migrating before the old values are set.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MigrationTest {
    @Test
    fun oldPreferencesAndVoiceFileAreMigrated() {
        val context = RuntimeEnvironment.getApplication()
        // commit writes synchronously, so the old values are stored before the migration reads
        // them.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putInt("intervalTime", 10).putInt("killTime", 30).putInt("limitPerDayTime", 60)
            .putInt("notification_time", 2).putString("resetTime", "07:30:00").putInt("key_sort_select", 2)
            .putBoolean("key_password", true).putBoolean("key_pin", true).putBoolean("key_notification", true)
            .commit()
        // External storage is marked as mounted so that the old file can be written and then
        // found.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        File(Environment.getExternalStorageDirectory(), "AppOffTimerFinishMessage.3gp").apply {
            parentFile!!.mkdirs()
            writeText("voice")
        }
        val module = AppModule()
        val logger = module.provideLogger()
        val storeApi = StoreApiImpl(context)
        val dateTimeHelper = DateTimeHelper(storeApi, ResourceApiImpl(context, AppExecutors()))
        val deviceApi = DeviceApiImpl(context, logger, dateTimeHelper)

        // The assertions follow with no waiting, so execute finishes its work before it returns.
        module.provideMigration(deviceApi, storeApi, logger, dateTimeHelper, Player(deviceApi)).execute()

        assertEquals(
            listOf(600, 1800, 3600, 120, 7 * 3600 + 30 * 60, 3),
            listOf("interval_time", "kill_time", "limit_time", "notification_remaining_time", "reset_time", "select_sort_app")
                .map { storeApi[it, 0] }
        )
        assertEquals(true, storeApi["password_lock_enabled", false])
        assertEquals(true, storeApi["pin", false])
        assertEquals(true, storeApi["notification_remaining", false])
        // The old key is removed after its value has moved.
        assertFalse(storeApi.has("killTime"))
        // The voice file is copied with its contents into the app's files directory.
        assertEquals("voice", File(context.filesDir, "AppOffTimerFinishMessage.3gp").readText())
        assertEquals(84, storeApi.get<Int>("migrated_version", 0))
    }
}
