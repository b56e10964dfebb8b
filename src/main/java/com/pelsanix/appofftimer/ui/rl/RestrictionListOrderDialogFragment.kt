/*
 * Shows a single-choice dialog of three sort orders for a restriction list and saves the chosen
 * order code through StoreApi. The restriction type from the navigation arguments picks the label
 * set: type 2 gets name and creation sorts, and any other type gets app name and settings sorts.
 * Through RestrictionHelper, the same type also picks which store key is read and written.
 * onCreateDialog preselects the stored order, or the helper's default when none is stored. Tapping
 * an entry stores its code and closes the dialog.
 */
package com.pelsanix.appofftimer.ui.rl

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.helper.RestrictionHelper
import javax.inject.Inject

class RestrictionListOrderDialogFragment : DialogFragment(), Injectable {
    private val args: RestrictionListOrderDialogFragmentArgs by navArgs()

    private lateinit var ctx: Context

    @Inject
    lateinit var storeApi: StoreApi

    @Inject
    lateinit var restrictionHelper: RestrictionHelper

    /**
     * Each pair links the code saved in the store (1, 2 or 3) to its label. The dialog reports a
     * tap as an array index, and that index is mapped back to the code here.
     */
    private val items: Array<Pair<Int, String>> by lazy {
        if (args.restrictionType == 2) {
            arrayOf(
                1 to getString(R.string.sort_name_asc),
                2 to getString(R.string.sort_name_desc),
                3 to getString(R.string.sort_creation_asc)
            )
        } else {
            arrayOf(
                1 to getString(R.string.sort_app_name_asc),
                2 to getString(R.string.sort_app_name_desc),
                3 to getString(R.string.sort_has_settings)
            )
        }
    }

    /**
     * This is lazy because args and the injected helper can only be read once the fragment is set
     * up, not when it is built.
     */
    private val key by lazy {
        restrictionHelper.getStoreOrderKey(args.restrictionType)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // indexOfFirst gives -1 when the stored value matches no code, and the dialog then opens
        // with nothing checked. For example, a stored 3 checks index 2.
        val checked = items.indexOfFirst {
            it.first == storeApi.get(key, restrictionHelper.getDefaultOrder(args.restrictionType))
        }
        val labels = items.map {
            it.second
        }.toTypedArray()

        // This uses the context kept by onAttach, which runs before onCreateDialog.
        return AlertDialog.Builder(ctx)
            .setSingleChoiceItems(labels, checked) { di, which ->
                storeApi.put(key, items[which].first)
                // The dialog closes right after saving, so a single tap both picks the order and
                // leaves.
                di.dismiss()
            }
            .create()
    }

    /**
     * The dialog is dismissed whenever the fragment pauses, so it does not stay open while the
     * host is in the background.
     */
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
