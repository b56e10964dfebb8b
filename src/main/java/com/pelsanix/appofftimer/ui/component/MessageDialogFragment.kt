/*
 * Single-button message dialog that reads its text from the "message" argument set by newInstance
 * and runs onPositiveClick when closed with the button. OrderedDialogFragment handles showing one
 * dialog at a time and the user-dismiss callback.
 */
package com.pelsanix.appofftimer.ui.component

import android.app.Dialog
import android.os.Bundle
import com.pelsanix.appofftimer.R
import com.google.android.material.dialog.MaterialAlertDialogBuilder

class MessageDialogFragment : OrderedDialogFragment() {
    private var onPositiveClick: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // ctx is set in OrderedDialogFragment.onAttach, which runs before onCreateDialog.
        return MaterialAlertDialogBuilder(ctx)
            .setMessage(arguments?.getString("message") ?: "")
            .setPositiveButton(R.string.label_button_close) { _, _ ->
                onPositiveClick?.invoke()
            }
            .create()
    }

    companion object {
        fun newInstance(message: String): MessageDialogFragment {
            val dialog = MessageDialogFragment()
            val bundle = Bundle()
            bundle.putString("message", message)
            dialog.arguments = bundle
            return dialog
        }
    }
}
