/*
 * Tests the group name screen and the screens it leads to. Saving an empty name shows an error and
 * stays on the screen. A named new group opens the restriction form with a type 2 restriction. The
 * app picker toggles members, also through a search filter and a pull-to-refresh. Renaming keeps
 * the members, and delete closes the form. The saved group is read straight from the form's view
 * model, and each step waits on view or data state because loading finishes later.
 */
package com.pelsanix.appofftimer.ui.group

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.textfield.TextInputLayout
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.data.RestrictionAndRelatedInfo
import com.pelsanix.appofftimer.ui.EditScreens
import com.pelsanix.appofftimer.ui.EditScreens.waitUntil
import com.pelsanix.appofftimer.ui.gal.GroupAppListActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormActivity
import com.pelsanix.appofftimer.ui.rf.RestrictionFormViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowView
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class GroupNameActivityTest {

    /** The main screen's add button starts the name screen with GroupNameFragmentArgs(-1). */
    private fun openNew(): GroupNameActivity = EditScreens.launch(GroupNameActivity::class.java,
        Intent().putExtras(GroupNameFragmentArgs(-1).toBundle()))

    /**
     * Returns the form's current group, or null before loading finishes. It uses the activity as
     * owner and the activity's own factory, so it reads the same view model instance the screen
     * uses rather than a new one.
     */
    private fun group(form: RestrictionFormActivity): RestrictionAndRelatedInfo? =
        ViewModelProvider(form, form.viewModelFactory)[RestrictionFormViewModel::class.java]
            .resource.value?.data?.restrictionAndRelatedInfo

    @Test
    fun emptyNameIsRefused() {
        val activity = openNew()
        // Saving with nothing typed must set the error on the text layout, keep the screen open
        // and start no other screen.
        shadowOf(activity).clickMenuItem(R.id.action_save)
        assertEquals(activity.getString(R.string.err_message_011),
            activity.findViewById<TextInputLayout>(R.id.tl_group_name).error)
        assertFalse(activity.isFinishing)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    /** Leaving within the 200 ms before the keyboard opens: the delayed task must not reach the cleared view. */
    @Test
    fun leavingAtOnce() {
        // Creates and destroys the screen at once, then runs 300 ms of looper time so the delayed
        // keyboard task comes due after destroy. The test passes if nothing throws.
        Robolectric.buildActivity(GroupNameActivity::class.java, Intent(EditScreens.app, GroupNameActivity::class.java)
            .putExtras(GroupNameFragmentArgs(-1).toBundle())).setup().pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
    }

    @Test
    fun newGroupGetsItsNameAndApps() {
        EditScreens.installApps("com.example.alpha" to "Alpha", "com.example.beta" to "Beta")
        val nameScreen = openNew()
        nameScreen.findViewById<EditText>(R.id.te_group_name).setText("Work")
        shadowOf(nameScreen).clickMenuItem(R.id.action_save)
        waitUntil { nameScreen.isFinishing }

        val form = EditScreens.follow(nameScreen, RestrictionFormActivity::class.java)
        val rv = form.findViewById<RecyclerView>(R.id.rv_restriction_detail_list)
        waitUntil { rv.childCount == 2 && group(form) != null }
        assertEquals("Work", group(form)!!.restriction.name)
        // Type 2 marks a group; MainActivityTest's group tab filters on the same value.
        assertEquals(2, group(form)!!.restriction.type)

        rv.getChildAt(0).findViewById<View>(R.id.rf_apps).performClick()
        val apps = EditScreens.follow(form, GroupAppListActivity::class.java)
        val list = apps.findViewById<RecyclerView>(R.id.rv_group_app_list)
        waitUntil { list.childCount == 2 }
        // Tapping the second row selects Beta. The group's packages become just beta, and that
        // row's check icon must show.
        list.getChildAt(1).performClick()
        waitUntil { group(form)!!.restrictionPackages.map { it.packageName } == listOf("com.example.beta") }
        waitUntil { list.getChildAt(0).findViewById<TextView>(R.id.tv_label).text == "Alpha" &&
            list.getChildAt(1).findViewById<View>(R.id.iv_select).visibility == View.VISIBLE }

        val search = apps.findViewById<Toolbar>(R.id.tb_toolbar).menu.findItem(R.id.action_search).actionView as SearchView
        // The query alp leaves only Alpha. Tapping it adds alpha beside beta, and a second tap
        // removes it again, which shows that the filtered row maps to the right package.
        search.setQuery("alp", false)
        waitUntil { list.childCount == 1 && list.getChildAt(0).findViewById<TextView>(R.id.tv_label).text == "Alpha" }
        list.getChildAt(0).performClick()
        waitUntil { group(form)!!.restrictionPackages.map { it.packageName }.toSet() == setOf("com.example.alpha", "com.example.beta") }
        waitUntil { list.getChildAt(0).findViewById<View>(R.id.iv_select).visibility == View.VISIBLE }
        list.getChildAt(0).performClick()
        waitUntil { group(form)!!.restrictionPackages.map { it.packageName } == listOf("com.example.beta") }
        // Clearing the query must bring both rows back.
        search.setQuery("", false)
        waitUntil { list.childCount == 2 }
        val refresh = apps.findViewById<SwipeRefreshLayout>(R.id.sr_refresh)
        ShadowView.setUseRealViewAnimations(true) // the spinner reports onRefresh from View.onAnimationEnd
        // Drags down 300 px from the first row. The callback asserts the spinner is refreshing
        // during the drag. Real animations are turned off again afterwards so later views are not
        // affected.
        EditScreens.drag(refresh, list.getChildAt(0), 0f, 300f) { assertTrue(refresh.isRefreshing) }
        ShadowView.setUseRealViewAnimations(false)
        waitUntil { !refresh.isRefreshing && list.childCount == 2 }

        // Renaming from the form reopens the name screen. It must prefill Work, finish on save
        // without starting another screen, and leave the members unchanged.
        rv.getChildAt(0).findViewById<View>(R.id.rf_group_name).performClick()
        val rename = EditScreens.follow(form, GroupNameActivity::class.java)
        val field = rename.findViewById<EditText>(R.id.te_group_name)
        waitUntil { field.text.toString() == "Work" }
        field.setText("Home")
        shadowOf(rename).clickMenuItem(R.id.action_save)
        waitUntil { rename.isFinishing && group(form)!!.restriction.name == "Home" }
        assertNull(shadowOf(rename).nextStartedActivity)
        assertEquals(listOf("com.example.beta"), group(form)!!.restrictionPackages.map { it.packageName })

        // Deleting the group from the form's menu must finish the form.
        shadowOf(form).clickMenuItem(R.id.action_delete)
        waitUntil { form.isFinishing }
    }
}
