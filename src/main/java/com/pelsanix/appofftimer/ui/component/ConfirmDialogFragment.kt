/*
 * Yes/no confirmation dialog that reads its message from the "message" argument and runs
 * onPositive when the yes button is pressed. OrderedDialogFragment supplies the context, the
 * dismissal tracking and single-dialog showing. Create it with newInstance so the argument is
 * present; without it the message is empty.
 */
package com.pelsanix.appofftimer.ui.component

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.pelsanix.appofftimer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ConfirmDialogFragment : OrderedDialogFragment() {
    /**
     * Held only in memory, not in the arguments, so callers set it after creating the fragment.
     */
    var onPositive: (() -> Unit)? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return MaterialAlertDialogBuilder(ctx)
            .setMessage(arguments?.getString("message") ?: "")
            .setPositiveButton(R.string.btn_yes) { _, _ ->
                onPositive?.invoke()
            }
            .setNegativeButton(R.string.btn_no, null)
            .create()
    }


    companion object {
        fun newInstance(message: String): ConfirmDialogFragment {
            val dialog = ConfirmDialogFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
