/*
 * Dialog for picking an integer within a range, with an optional title and an optional live
 * caption formatted from a string resource. newInstance stores value, min, max, title and message
 * in the arguments, where -1 means no title or no caption. onCreateDialog reads them back, sets up
 * the NumberPicker and builds the dialog. On OK the chosen value goes first to onChange and then
 * to the listener's onClick; Cancel calls only the listener's onCancel.
 */
package com.pelsanix.appofftimer.ui.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.pelsanix.appofftimer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class NumberPickerDialogFragment : DialogFragment() {
    private lateinit var ctx: Context
    private var dialogFragmentListener: NumberPickerDialogFragmentListener? = null
    var onChange: ((Int) -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        @SuppressLint("InflateParams") val view =
            View.inflate(ctx, R.layout.number_picker_dialog_fragment, null)
        // These fallbacks apply only when arguments is null; a Bundle without a key still returns
        // 0 from getInt.
        val value = arguments?.getInt("value") ?: 1
        val min = arguments?.getInt("min") ?: 1
        val max = arguments?.getInt("max") ?: 10
        val title = arguments?.getInt("title") ?: -1
        val message = arguments?.getInt("message") ?: -1

        val picker = view.findViewById<NumberPicker>(R.id.np_number_picker)
        picker.minValue = min
        picker.maxValue = max
        picker.value = value
        // With wrapping off, scrolling stops at min and max instead of cycling round.
        picker.wrapSelectorWheel = false

        val textView = view.findViewById<TextView>(R.id.tv_minute)
        // The caption is reformatted with the number on each change, so it tracks the picker; for
        // example, scrolling to 7 formats the message with 7.
        if (message > -1) {
            textView.text = getString(message, value)
            picker.setOnValueChangedListener { _, _, newVal ->
                textView.text = getString(message, newVal)
            }
        }

        val dialog: MaterialAlertDialogBuilder = MaterialAlertDialogBuilder(ctx)
        if (title > -1) {
            dialog.setTitle(title)
        }
        return dialog
            .setView(view)
            .setPositiveButton(R.string.ok) { _, _ ->
                picker.clearFocus()
                // The clearFocus just before this commits any value typed into the picker's edit
                // field, so picker.value includes it.
                onChange?.invoke(picker.value)
                // Runs after onChange, so the listener sees any state that onChange has already
                // updated.
                dialogFragmentListener?.onClick()
            }
            .setNegativeButton(android.R.string.cancel) { _, _ ->
                dialogFragmentListener?.onCancel()
            }
            .create()
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun setNumberPickerDialogFragmentListener(
        dialogFragmentListener: NumberPickerDialogFragmentListener
    ) {
        this.dialogFragmentListener = dialogFragmentListener
    }

    // コールバックを定義
    interface NumberPickerDialogFragmentListener {
        /**
         * Called on OK, after onChange.
         */
        fun onClick()
        /**
         * Called only from the Cancel button, not when the dialog is dismissed another way.
         */
        fun onCancel()
    }

    companion object {
        /**
         * The -1 defaults hide the title and the caption.
         */
        fun newInstance(
            value: Int,
            min: Int,
            max: Int,
            @StringRes title: Int = -1,
            @StringRes message: Int = -1
        ): NumberPickerDialogFragment {
            val dialog = NumberPickerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("value", value)
            bundle.putInt("min", min)
            bundle.putInt("max", max)
            bundle.putInt("title", title)
            bundle.putInt("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
