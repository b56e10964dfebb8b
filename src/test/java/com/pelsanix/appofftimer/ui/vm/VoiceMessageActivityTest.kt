/*
 * Checks the finish-message screen opened from settings under Robolectric, advancing the main
 * looper by hand with idle so posted UI updates and player timing run. One test grants the
 * microphone, records by toggling the record button, supplies a file in place of the recording and
 * plays it back, following each button's label; the other leaves the permission ungranted and then
 * denies it.
 */
package com.pelsanix.appofftimer.ui.vm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.Button
import org.robolectric.RuntimeEnvironment
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VoiceMessageActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    private fun idle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun finishMessageIsRecordedAndPlayed() {
        // Granted up front, unlike the second test, where setup asks for it.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val settings = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()
        (settings.findViewById<View>(R.id.tv_voice_message_title).parent as View).performClick()
        // The activity is built from the intent the settings click started, so it gets the same
        // extras.
        val activity = Robolectric.buildActivity(VoiceMessageActivity::class.java, shadowOf(settings).nextStartedActivity)
            .setup().get()
        idle()
        val record = activity.findViewById<Button>(R.id.btn_record_finish_timer)
        val play = activity.findViewById<Button>(R.id.btn_play_finish_timer)
        assertFalse(play.isEnabled)

        record.performClick()
        idle()
        assertEquals(app.getString(R.string.voice_message_004), record.text)
        // What the microphone would have written.
        val file = File(app.filesDir, "AppOffTimerFinishMessage.3gp").apply { writeBytes(ByteArray(8)) }
        record.performClick()
        idle()
        assertEquals(app.getString(R.string.voice_message_005), record.text)
        assertTrue(play.isEnabled)

        // The shadow player needs info registered for this path before it accepts it: 1000 ms
        // long, prepared with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(1000, 0))
        play.performClick()
        idle()
        assertEquals(app.getString(R.string.voice_message_004), play.text)
        // 2000 ms passes the 1000 ms duration, so playback completes and the label returns.
        idle(2000)
        assertEquals(app.getString(R.string.voice_message_003), play.text)
    }

    @Test
    fun deniedMicrophoneClosesTheScreen() {
        val activity = Robolectric.buildActivity(VoiceMessageActivity::class.java).setup().get()
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(activity).lastRequestedPermission.requestedPermissions[0])
        activity.onRequestPermissionsResult(1, arrayOf(Manifest.permission.RECORD_AUDIO), intArrayOf(PackageManager.PERMISSION_DENIED))
        assertTrue(activity.isFinishing)
    }
}
