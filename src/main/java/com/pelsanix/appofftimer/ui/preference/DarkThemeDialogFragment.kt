/*
 * Shows a single-choice dialog of three options stored as codes 1, 2 and 3. It preselects the
 * option whose code matches the "defaultValue" argument and reports the picked code through
 * onChange. A tap only records the row index and dismisses. onDismiss then maps that index back to
 * its code, so every way of closing passes through the same exit, and only a real pick fires the
 * callback.
 */
package com.pelsanix.appofftimer.ui.preference

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.StoreApi
import com.pelsanix.appofftimer.di.Injectable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class DarkThemeDialogFragment: DialogFragment(), Injectable {
    private lateinit var ctx: Context
    @Inject
    lateinit var storeApi: StoreApi
    var onChange: ((Int) -> Unit)? = null

    /**
     * Row index of the tapped item. -1 means nothing was picked, and onDismiss uses that to skip
     * the callback.
     */
    private var selectedWhich: Int = -1
    private val items: Array<Pair<Int, String>> by lazy {
        arrayOf(
            Pair(1, getString(R.string.auto)),
            Pair(2, getString(R.string.on)),
            Pair(3, getString(R.string.off))
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // A missing key reads as 0 and missing arguments as -1; neither matches a code, so no row
        // is preselected. With defaultValue 2 the loop stops at index 1.
        val defaultValue = getArguments()?.getInt("defaultValue") ?: -1
        var checkedValue = -1
        for(i in items.indices){
            if(items[i].first == defaultValue){
                checkedValue = i
                break
            }
        }

        return MaterialAlertDialogBuilder(ctx)
            .setSingleChoiceItems(items.map{ f -> f.second}.toTypedArray(), checkedValue) { di, selectedWhich ->
                this@DarkThemeDialogFragment.selectedWhich = selectedWhich
                di.dismiss()
            }
            .create()
    }

    companion object{
        fun newInstance(defaultValue: Int): DarkThemeDialogFragment {
            val fragment = DarkThemeDialogFragment()
            val bundle = Bundle()
            bundle.putInt("defaultValue", defaultValue)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun onPause() {
        super.onPause()
        dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if(selectedWhich > -1){
            this.onChange?.invoke(items[selectedWhich].first)
        }
    }
}
