/*
 * Drives the time-zone window screens under Robolectric: a restriction form for one installed app
 * opens the window list, and windows are added or edited through the window form and its
 * time-picker dialog, which pick and save chain together. Checks compare the row labels with the
 * view model's string, where each window is its start and end seconds of the day as "start,end"
 * and windows join with ";" in list order.
 */
package com.pelsanix.appofftimer.ui.tl

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.ui.EditScreens
import com.pelsanix.appofftimer.ui.EditScreens.waitUntil
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragmentArgs
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TimeZoneListActivityTest {

    /**
     * Finds the dialog by the fragment's class name used as its tag and confirms the hour with
     * minute 0; the final wait keeps the next pick from finding this dialog still attached.
     */
    private fun pick(form: TimeZoneFormActivity, row: Int, hour: Int) {
        form.findViewById<View>(row).performClick()
        val tag = TimePickerDialogFragment::class.java.name
        waitUntil { form.supportFragmentManager.findFragmentByTag(tag) != null }
        val dialog = (form.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog
        dialog.findViewById<TimePicker>(R.id.tp_clock)!!.apply { this.hour = hour; minute = 0 }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { form.supportFragmentManager.findFragmentByTag(tag) == null }
    }

    /** Opens the window form from [list], sets from/to hours and saves. */
    private fun save(list: TimeZoneListActivity, from: Int, to: Int) {
        val form = EditScreens.follow(list, TimeZoneFormActivity::class.java)
        waitUntil { form.findViewById<TextView>(R.id.tv_time_zone_from_value)?.text?.isNotEmpty() == true }
        pick(form, R.id.rl_time_zone_from, from)
        pick(form, R.id.rl_time_zone_to, to)
        shadowOf(form).clickMenuItem(R.id.action_save)
        // Waiting until the form finishes lets the list reload before the caller reads it.
        waitUntil { form.isFinishing }
    }

    @Test
    fun windowsAreAddedEditedReorderedAndDeleted() {
        EditScreens.installApps("com.example.alpha" to "Alpha")
        val restriction = EditScreens.launch(RestrictionFormActivity::class.java,
            Intent().putExtras(RestrictionFormFragmentArgs(-1, "com.example.alpha", 1).toBundle()))
        val cards = restriction.findViewById<RecyclerView>(R.id.rv_restriction_detail_list)
        waitUntil { cards.childCount == 1 }
        // Switching the time-zone rule on without a window opens the window list.
        cards.getChildAt(0).findViewById<View>(R.id.sw_time_zone).performClick()
        val list = EditScreens.follow(restriction, TimeZoneListActivity::class.java)
        // With the list as owner, the provider returns the instance the activity already uses, so
        // its resource shows the saved changes.
        val model = ViewModelProvider(list, list.viewModelFactory)[TimeZoneListViewModel::class.java]
        fun stored() = model.resource.value?.data?.timeZone
        val rv = list.findViewById<RecyclerView>(R.id.rv_time_zone_list)
        // Sorting by top edge gives screen order, which child order need not match after a drag.
        fun labels() = (0 until rv.childCount).map { rv.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<TextView>(R.id.tv_label).text.toString() }

        list.findViewById<View>(R.id.fb_add).performClick()
        save(list, 9, 12)
        list.findViewById<View>(R.id.fb_add).performClick()
        save(list, 13, 15)
        waitUntil { labels() == listOf("09:00 - 12:00", "13:00 - 15:00") }
        // 9 to 12 gives 32400,43200 and 13 to 15 gives 46800,54000.
        assertEquals("32400,43200;46800,54000", stored())
        // The bit with value 4 of enabled must be set once windows exist.
        assertEquals(4, model.resource.value!!.data!!.enabled and 4)

        // The click opens the form on this window, so saving 8 to 12 replaces 09:00 instead of
        // adding a row.
        rv.getChildAt(0).performClick()
        save(list, 8, 12)
        waitUntil { labels() == listOf("08:00 - 12:00", "13:00 - 15:00") }

        // Held and dragged down one and a half row heights, the first row lands below the second;
        // 8:00 is 28800 seconds.
        EditScreens.drag(rv, rv.getChildAt(0), 0f, rv.getChildAt(0).height * 1.5f, holdFirst = true)
        waitUntil { stored() == "46800,54000;28800,43200" && labels() == listOf("13:00 - 15:00", "08:00 - 12:00") }

        // A full-width leftward swipe removes the first row, which is now 13:00 - 15:00.
        EditScreens.drag(rv, rv.getChildAt(0), -rv.width.toFloat(), 0f)
        waitUntil { stored() == "28800,43200" && labels() == listOf("08:00 - 12:00") }
    }
}
