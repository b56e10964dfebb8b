/*
 * Base dialog fragment that shows itself through showIfNeeded only when no other such dialog is
 * present, and dismisses itself whenever it pauses. onDismiss runs onUserActionDismiss only when
 * the dismissal did not start in onPause, so leaving the screen does not count as the user closing
 * the dialog.
 */
package com.pelsanix.appofftimer.ui.component

import android.content.Context
import android.content.DialogInterface
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

abstract class OrderedDialogFragment : DialogFragment() {
    protected lateinit var ctx: Context
    var onUserActionDismiss: (() -> Unit)? = null
    private var isUserActionDismiss = true
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onPause() {
        super.onPause()
        // Cleared before dismiss so that the onDismiss which follows skips the callback.
        isUserActionDismiss = false
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (isUserActionDismiss) {
            onUserActionDismiss?.invoke()
        }
    }

    fun showIfNeeded(manager: FragmentManager) {
        // An OrderedDialogFragment of any subclass already in this manager blocks showing; the
        // class name serves as the tag.
        val fragments = manager.fragments.filterIsInstance<OrderedDialogFragment>()
        if (fragments.isEmpty()) {
            super.show(manager, this.javaClass.name)
        }
    }
}
