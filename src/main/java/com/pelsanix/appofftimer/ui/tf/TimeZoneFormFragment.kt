/*
 * Shows the time zone form and edits a start and end time, kept in seconds in a view model shared
 * with the host activity. Taps reach a listener bound into the layout, and each tap opens a
 * clock-style time picker seeded from the current value. The chosen hour and minute are converted
 * back to seconds and written to the view model. The save menu action only asks the view model to
 * save, and the activity's observer closes the screen or reports the error.
 */
package com.pelsanix.appofftimer.ui.tf

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.TimeZoneFormFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.ext.autoCleared
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment

import javax.inject.Inject

class TimeZoneFormFragment : Fragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var dateTimeHelper: DateTimeHelper

    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    /**
     * Cleared automatically when the view is destroyed, so it may be read only while the view
     * exists.
     */
    private var binding: TimeZoneFormFragmentBinding by autoCleared()

    internal lateinit var viewModel: TimeZoneFormViewModel

    private val args: TimeZoneFormFragmentArgs by navArgs()

    interface ActionListener {
        fun onClickTimeZoneFrom(view: View)

        fun onClickTimeZoneTo(view: View)
    }

    /**
     * Set as the layout's listener in onViewCreated, and both handlers read the view model
     * assigned there.
     */
    private val actionListener = object : ActionListener {
        override fun onClickTimeZoneFrom(view: View) {
            showTimerPicker(viewModel.from.toLong()) {
                viewModel.from = it
            }
        }

        override fun onClickTimeZoneTo(view: View) {
            showTimerPicker(viewModel.to.toLong()) {
                viewModel.to = it
            }
        }

        // Converts the stored seconds to an hour and minute pair for the picker and wraps the
        // callback so it receives seconds again, which keeps the view model in one unit.
        private fun showTimerPicker(initialSeconds: Long, onChange: (seconds: Int) -> Unit) {
            dateTimeHelper.convertSecondsToHourAndMinute(initialSeconds).let {
                val fragment = TimePickerDialogFragment.newInstance(it.first, it.second, TimePickerDialogFragment.TYPE_CLOCK)
                fragment.onChange = { hour, minute ->
                    onChange(
                        dateTimeHelper.convertHourAndMinuteToTimeInSeconds(hour, minute)
                    )
                }
                // Shown through the activity's fragment manager, not through this fragment's child
                // manager.
                fragment.show(activity!!.supportFragmentManager, TimePickerDialogFragment::class.java.name)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so that onCreateOptionsMenu and onOptionsItemSelected below are called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil
            .inflate(
                inflater,
                R.layout.time_zone_form_fragment,
                container,
                false,
                dataBindingComponent
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // Activity scope makes this the instance the activity observes.
            this@TimeZoneFormFragment.viewModel =
                ViewModelProvider(requireActivity(), viewModelFactory).get(TimeZoneFormViewModel::class.java)
            actionListener = this@TimeZoneFormFragment.actionListener
            viewModel = this@TimeZoneFormFragment.viewModel
        }
        viewModel.apply {
            // The record id and index come from the navigation arguments that the activity built
            // from its extras, and they are written again each time the view is created.
            id = args.restrictionDetailId
            index = args.index
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.time_zone_form_fragment, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_save -> {
                // The outcome is not handled here; it arrives through the view model's result,
                // which the activity observes.
                viewModel.save()
                false
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
