/*
 * Dialog for choosing an hour and minute in 24-hour form, shown with either the clock-face or the
 * spinner TimePicker from one layout. newInstance stores the hour, the minute and a style constant
 * in the arguments. onCreateDialog shows the matching picker, hides the other and preloads the
 * time. On OK it passes the picked hour and minute to onChange; Cancel closes with no callback.
 */
package com.pelsanix.appofftimer.ui.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import com.pelsanix.appofftimer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class TimePickerDialogFragment : DialogFragment() {
    private lateinit var ctx: Context
    var onChange: ((Int, Int) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @SuppressLint("InflateParams") val view =
            View.inflate(ctx, R.layout.time_picker_dialog_fragment, null)
        // The 1 and -1 fallbacks apply only when arguments is null; a missing key reads as 0.
        val hour = arguments?.getInt("hour") ?: 1
        val minute = arguments?.getInt("minute") ?: 1
        val type = arguments?.getInt("type") ?: -1

        val clock: TimePicker? = view.findViewById(R.id.tp_clock)
        // A type other than TYPE_CLOCK or TYPE_SPINNER hides both pickers.
        clock?.visibility = if (type == TYPE_CLOCK) View.VISIBLE else View.GONE

        val spinner: TimePicker? = view.findViewById(R.id.tp_spinner)
        spinner?.visibility = if (type == TYPE_SPINNER) View.VISIBLE else View.GONE

        // Every type other than TYPE_CLOCK selects the spinner; for example, type 0 loads the time
        // into the spinner that the line above hid.
        val picker = if (type == TYPE_CLOCK) clock else spinner
        picker?.setIs24HourView(true)
        picker?.hour = hour
        picker?.minute = minute
        return MaterialAlertDialogBuilder(ctx)
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                picker?.clearFocus()
                // The values are read after clearFocus so that typed edits are included; a null
                // picker skips onChange.
                picker?.hour?.also { hour ->
                    picker.minute?.also { minute ->
                        onChange?.invoke(hour, minute)
                    }
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val TYPE_CLOCK: Int = 1
        const val TYPE_SPINNER: Int = 2

        /**
         * The clock style is the default.
         */
        fun newInstance(hour: Int, minute: Int, type: Int = TYPE_CLOCK): TimePickerDialogFragment {
            val dialog = TimePickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("hour", hour)
            bundle.putInt("minute", minute)
            bundle.putInt("type", type)

            dialog.arguments = bundle
            return dialog
        }
    }
}
