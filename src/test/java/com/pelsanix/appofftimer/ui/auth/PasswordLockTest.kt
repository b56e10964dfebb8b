/*
 * Drives the password lock flow. In settings, the password dialog rejects an empty password and
 * then a mismatched confirmation, each with its own toast, and finally accepts a matching pair.
 * Sending settings to the background and back must then start the authentication screen. That
 * screen stays open with an error for a wrong code and finishes on the right one. After each
 * action the main looper is advanced 300 ms so dialogs, toasts and delayed work settle before the
 * next assertion.
 */
package com.pelsanix.appofftimer.ui.auth

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.preference.PasswordInputDialogFragment
import com.pelsanix.appofftimer.ui.preference.PreferenceActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class PasswordLockTest {
    /**
     * Advances the main looper by 300 ms of simulated time and runs every task that falls due.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

    private fun PreferenceActivity.enterPassword(password: String, again: String) {
        // The dialog is found by a fragment tag equal to the dialog class's name. The cast fails
        // if no such fragment exists, so the dialog must still be open after each rejected entry.
        val dialog = (supportFragmentManager.findFragmentByTag(PasswordInputDialogFragment::class.java.name)
                as DialogFragment).dialog as AlertDialog
        dialog.findViewById<EditText>(R.id.et_password)!!.setText(password)
        dialog.findViewById<EditText>(R.id.et_password_again)!!.setText(again)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    @Test
    fun passwordSetInSettingsLocksAndUnlocksTheApp() {
        val controller = Robolectric.buildActivity(PreferenceActivity::class.java).setup()
        val settings = controller.get()
        (settings.findViewById<View>(R.id.tv_password_lock_enabled_title).parent as View).performClick()
        idle()
        settings.enterPassword("", "")
        assertEquals(settings.getString(R.string.message_password_is_empty), ShadowToast.getTextOfLatestToast())
        settings.enterPassword("1234", "12")
        assertEquals(settings.getString(R.string.message_password_no_match), ShadowToast.getTextOfLatestToast())
        settings.enterPassword("1234", "1234")

        // The app goes to the background and comes back.
        controller.pause().stop().restart().resume()
        // The restart must have started AuthenticationActivity from the settings screen. Its
        // intent is reused to build the lock screen, so the lock screen sees the same extras.
        val intent = shadowOf(settings).nextStartedActivity
        assertEquals(AuthenticationActivity::class.java.name, intent.component?.className)
        val lock = Robolectric.buildActivity(AuthenticationActivity::class.java, intent).setup().get()
        idle()
        val password = lock.findViewById<EditText>(R.id.et_password)
        password.setText("0000")
        lock.findViewById<View>(R.id.btn_enter).performClick()
        idle()
        // A wrong code must leave the lock screen open and show the error text. Only the matching
        // 1234 finishes it.
        assertFalse(lock.isFinishing)
        assertEquals(View.VISIBLE, lock.findViewById<View>(R.id.tv_error_message).visibility)
        password.setText("1234")
        lock.findViewById<View>(R.id.btn_enter).performClick()
        idle()
        assertTrue(lock.isFinishing)
    }
}
