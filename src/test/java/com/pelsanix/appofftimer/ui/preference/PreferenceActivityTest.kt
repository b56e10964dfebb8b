/*
 * Tests two settings. Choosing a default kill time and confirming it must rewrite the details
 * already saved and also store the new default. Picking a dark theme item must switch AppCompat's
 * night mode and store the choice. A group whose detail has a kill time of 600 is saved first, so
 * the confirm step has a detail to rewrite. Dialogs are found by fragment tags equal to their
 * class names.
 */
package com.pelsanix.appofftimer.ui.preference

import android.content.DialogInterface
import android.view.View
import android.widget.ListView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.fragment.app.DialogFragment
import org.robolectric.RuntimeEnvironment
import com.pelsanix.appofftimer.App
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.forgetEarlierActivities
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.entity.Restriction
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.ui.component.ConfirmDialogFragment
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import com.pelsanix.appofftimer.ui.EditScreens.waitUntil
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferenceActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    /**
     * Casts the tagged fragment's dialog. It throws if the fragment is absent, so callers wait for
     * the tag before calling it.
     */
    private fun PreferenceActivity.dialog(tag: String) =
        (supportFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog as AlertDialog

    @Test
    fun defaultKillTimeUpdatesSavedDetails() {
        // observeForever keeps the returned LiveData observed, so its result can be waited on.
        val saved = app.restrictionRepository.save(
            RestrictionAndRelatedInfo(Restriction(2, "g"), emptyList(), listOf(RestrictionDetail(-1, killTime = 600)))
        ).apply { observeForever {} }
        waitUntil { saved.value?.isSuccess == true }
        val activity = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()

        (activity.findViewById<View>(R.id.tv_kill_time_title).parent as View).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(TimePickerDialogFragment::class.java.name) != null }
        val picker = activity.dialog(TimePickerDialogFragment::class.java.name)
        // 0 hours 30 minutes is 1800 seconds. That value must replace 600 in the saved detail and
        // also appear in the store.
        picker.findViewById<TimePicker>(R.id.tp_spinner)!!.apply { hour = 0; minute = 30 }
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(ConfirmDialogFragment::class.java.name) != null }
        // Confirming must apply the new default to the existing detail as well.
        activity.dialog(ConfirmDialogFragment::class.java.name).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val all = app.restrictionRepository.loadAll().apply { observeForever {} }
        waitUntil { all.value?.data?.singleOrNull()?.restrictionDetails?.single()?.killTime == 1800 }
        assertEquals(1800, app.storeApi.get<Int>("kill_time", 0))
    }

    @Test
    fun darkThemeChoiceChangesNightMode() {
        forgetEarlierActivities()
        val activity = Robolectric.buildActivity(PreferenceActivity::class.java).setup().get()

        activity.findViewById<View>(R.id.rl_theme).performClick()
        waitUntil { activity.supportFragmentManager.findFragmentByTag(DarkThemeDialogFragment::class.java.name) != null }
        val list: ListView = activity.dialog(DarkThemeDialogFragment::class.java.name).listView
        // Clicks position 1 and passes the list itself as the view if row 1 has not been laid out.
        // The value expected in the store is 2, one more than the position.
        list.performItemClick(list.getChildAt(1) ?: list, 1, 1L)

        // Choosing that item must set AppCompat's default night mode to MODE_NIGHT_YES.
        waitUntil { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertEquals(2, app.storeApi.get<Int>("dark_theme", 1))
    }
}
