/*
 * Tests the restriction form for a single app. Editing a card's switches, its Sunday toggle and
 * its kill time must update the view model's details and the card's views. Delete must be hidden,
 * and help must pass its link. A new intent must rebuild the screen for another restriction, and a
 * swiped-away card must come back with undo. Each test opens the form with restriction id -1 for a
 * fake installed app and waits for its one card. Results are read from the view model instance the
 * activity itself holds.
 */
package com.pelsanix.appofftimer.ui.rf

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.databinding.RestrictionFormDetailListItemBinding
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.ui.EditScreens
import com.pelsanix.appofftimer.ui.EditScreens.waitUntil
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RestrictionFormActivityTest {

    /** Opens the form as a row of the app list does for an app without a restriction yet. */
    private fun open(): Pair<RestrictionFormActivity, RecyclerView> {
        EditScreens.installApps("com.example.alpha" to "Alpha")
        val activity = EditScreens.launch(RestrictionFormActivity::class.java,
            Intent().putExtras(RestrictionFormFragmentArgs(-1, "com.example.alpha", 1).toBundle()))
        val rv = activity.findViewById<RecyclerView>(R.id.rv_restriction_detail_list)
        // A new per-app restriction must start with exactly one detail card.
        waitUntil { rv.childCount == 1 }
        return activity to rv
    }

    /**
     * Returns an empty list while loading, so callers can wait on the size.
     */
    private fun details(activity: RestrictionFormActivity): List<RestrictionDetail> =
        ViewModelProvider(activity, activity.viewModelFactory)[RestrictionFormViewModel::class.java]
            .resource.value?.data?.restrictionAndRelatedInfo?.restrictionDetails.orEmpty()

    @Test
    fun editingACardSavesItsTimesAndSwitches() {
        val (activity, rv) = open()
        assertEquals("Alpha" + activity.getString(R.string.row_setting_title), activity.title)
        // The card's data binding gives typed access to its switches, toggles and kill time row.
        val card = DataBindingUtil.getBinding<RestrictionFormDetailListItemBinding>(rv.getChildAt(0))!!

        card.swUsageLimit.performClick()
        // Turning the usage limit switch on must make enabled exactly 2.
        waitUntil { details(activity).single().enabled == 2 }
        card.tbSun.performClick()
        // dayOfWeek starts with all seven bits set (127). Unchecking Sunday must clear its 64 bit,
        // leaving 63.
        waitUntil { details(activity).single().dayOfWeek == 127 - 64 }

        card.rlKillTime.performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(TimePickerDialogFragment::class.java.name) != null }
        val dialog = (activity.supportFragmentManager
            .findFragmentByTag(TimePickerDialogFragment::class.java.name) as DialogFragment).dialog as AlertDialog
        // 1 hour 30 minutes is 5400 seconds.
        dialog.findViewById<TimePicker>(R.id.tp_spinner)!!.apply { hour = 1; minute = 30 }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { details(activity).single().killTime == 5400 }

        // Choosing a kill time also turns the off timer on. This adds flag 1 to the 2 from the
        // usage limit, giving 3, which matches the checked swOffTimer below.
        assertEquals(3, details(activity).single().enabled)
        waitUntil { card.tvKillTimeValue.text == "1 hour 30 minutes" && !card.tbSun.isChecked && card.swOffTimer.isChecked }

        // A per-app restriction cannot be deleted from the menu; help opens the per-app page.
        assertFalse(activity.findViewById<Toolbar>(R.id.tb_toolbar).menu.findItem(R.id.action_delete).isVisible)
        shadowOf(activity).clickMenuItem(R.id.action_help)
        // Help on a per-app form must send link 4.
        assertEquals(4, shadowOf(activity).nextStartedActivity.getIntExtra("link", 0))
    }

    @Test
    fun newIntentShowsItsOwnRestriction() {
        val (first, _) = open()
        // This id identifies Alpha's restriction and is used below to reopen it.
        val alphaId = ViewModelProvider(first, first.viewModelFactory)[RestrictionFormViewModel::class.java].id
        EditScreens.installApps("com.example.beta" to "Beta")
        val controller = Robolectric.buildActivity(RestrictionFormActivity::class.java, Intent(EditScreens.app, RestrictionFormActivity::class.java)
            .putExtras(RestrictionFormFragmentArgs(-1, "com.example.beta", 1).toBundle())).setup()
        // A second form is built for Beta and waited on until its title names Beta.
        waitUntil { controller.get().title == "Beta" + first.getString(R.string.row_setting_title) }

        // Alpha's id with an empty package name must switch this Beta screen to Alpha.
        controller.newIntent(Intent().putExtras(RestrictionFormFragmentArgs(alphaId, "", 1).toBundle()))
        // The nav host is built anew from the new intent, not from the one the screen opened with.
        waitUntil {
            val host = controller.get().supportFragmentManager.findFragmentById(R.id.fl_container) as NavHostFragment?
            host?.childFragmentManager?.primaryNavigationFragment?.arguments?.getInt("restriction_id") == alphaId
        }
        assertEquals("Alpha" + first.getString(R.string.row_setting_title), controller.get().title)
    }

    @Test
    fun swipedCardIsDeletedAndUndoBringsItBack() {
        val (activity, rv) = open()
        // The add button appends a second detail. It is kept so the test can later check that undo
        // restores the same id.
        activity.findViewById<View>(R.id.fb_add).performClick()
        waitUntil { details(activity).size == 2 && rv.childCount == 2 }
        val added = details(activity)[1]

        // Dragging the second card left by the list's full width swipes it away.
        EditScreens.drag(rv, rv.getChildAt(1), -rv.width.toFloat(), 0f)
        waitUntil { details(activity).size == 1 }
        assertFalse(details(activity).contains(added))

        waitUntil { activity.findViewById<View>(com.google.android.material.R.id.snackbar_action) != null }
        activity.findViewById<View>(com.google.android.material.R.id.snackbar_action).performClick()
        waitUntil { details(activity).size == 2 && rv.childCount == 2 }
        assertEquals(added.id, details(activity)[1].id)
    }
}
