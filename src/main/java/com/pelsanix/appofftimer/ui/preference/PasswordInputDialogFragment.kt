/*
 * Collects a new password twice in a data-bound dialog and hands the result to a listener set by
 * setPasswordSettingClickListener. The two LiveData fields back the layout's variables. On OK,
 * onPositiveButtonClick reads them and calls exactly one of onError or onSuccess, while Cancel
 * calls onCancel. The listener is held only in a plain field, so it must be set before the buttons
 * are pressed; if it is null, an OK press reports nothing.
 */
package com.pelsanix.appofftimer.ui.preference

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.MutableLiveData
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.DeviceApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.databinding.PasswordInputDialogFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject

class PasswordInputDialogFragment : DialogFragment(), Injectable {


    private lateinit var ctx: Context
    private lateinit var dialog: AlertDialog

    @Inject
    lateinit var deviceApi: DeviceApi
    private var dialogFragmentListener: PasswordInputDialogFragmentListener? = null

    private val password: MutableLiveData<String> = MutableLiveData<String>()
    private val passwordConfirm: MutableLiveData<String> = MutableLiveData<String>()
    companion object {
        fun newInstance(): PasswordInputDialogFragment {
            val fragment = PasswordInputDialogFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private val dataBindingComponent: DataBindingComponent by lazy {
        AppDataBindingComponent(this)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ctx = context
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val binding: PasswordInputDialogFragmentBinding = DataBindingUtil.inflate(
            LayoutInflater.from(ctx),
            R.layout.password_input_dialog_fragment,
            null,
            false,
            dataBindingComponent
        )

        // Validation reads only these LiveData values, so typed text reaches onPositiveButtonClick
        // only through this binding.
        binding.password = password
        binding.passwordConfirm = passwordConfirm

        dialog = MaterialAlertDialogBuilder(ctx)
            .setView(binding.root)
            .setTitle(R.string.menu_label_password)
            .setPositiveButton(R.string.ok) { _, _ ->
                dialogFragmentListener?.let {
                    onPositiveButtonClick(it)
                }
            }
            .setNegativeButton(android.R.string.cancel){ _, _ ->
                dialogFragmentListener?.onCancel()
            }.create()

        // Open the keyboard on the password field shortly after the dialog is shown
        dialog.setOnShowListener { _ ->
            Handler(Looper.getMainLooper()).postDelayed({
                deviceApi.showKeyboard(binding.etPassword)
                binding.etPassword.selectAll()
            }, 100)

        }
        return dialog
    }

    fun setPasswordSettingClickListener(dialogFragmentListener: PasswordInputDialogFragmentListener){
        this.dialogFragmentListener = dialogFragmentListener
    }

    private fun onPositiveButtonClick(dialogFragmentListener: PasswordInputDialogFragmentListener){
        val value = password.value
        // -1 is the no-error marker; resource ids are positive, so the check below tells them
        // apart. For example, "abc" with confirm "abd" or with a null confirm gives the mismatch
        // message, and a null or empty password gives the empty message before any comparison.
        val errorMessageId = value
        .let{
            when {
                it.isNullOrEmpty() -> R.string.message_password_is_empty
                it != passwordConfirm.value -> R.string.message_password_no_match
                else -> -1
            }
        }

        if(errorMessageId > -1){
            dialogFragmentListener.onError(errorMessageId)
        }else{
            // value is non-null here because a null password already took the empty-password
            // branch.
            dialogFragmentListener.onSuccess(value!!)
        }
    }

    interface PasswordInputDialogFragmentListener {
        fun onCancel()
        fun onError(errorMessageResourceId: Int)
        fun onSuccess(value: String)
    }
}
