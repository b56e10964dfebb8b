/*
 * Shows a dialog listing the special app accesses the repository reports as required, and lets the
 * user open the request for one by tapping its row. The repository LiveData feeds listObserver,
 * which pushes successful lists into the adapter. The adapter reports taps back through its
 * EventListener, which maps the item's type to a PermissionApi request and then dismisses the
 * dialog. The adapter field must be set before the observer is registered, because the observer
 * reads it.
 */
package com.pelsanix.appofftimer.ui.sp

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.PermissionApi
import com.pelsanix.appofftimer.binding.AppDataBindingComponent
import com.pelsanix.appofftimer.data.Resource
import com.pelsanix.appofftimer.data.SpecialAppAccess
import com.pelsanix.appofftimer.databinding.SpecialAppAccessDialogFragmentBinding
import com.pelsanix.appofftimer.di.Injectable
import com.pelsanix.appofftimer.repository.PermissionRepository
import com.pelsanix.appofftimer.ui.common.PreCachingLayoutManager
import com.pelsanix.appofftimer.ui.component.OrderedDialogFragment

import javax.inject.Inject

class SpecialAppAccessDialogFragment : OrderedDialogFragment(), Injectable {
    @Inject
    lateinit var permissionApi: PermissionApi

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var permissionRepository: PermissionRepository

    private var onPositiveClick: (() -> Unit)? = null

    private val dataBindingComponent: DataBindingComponent by lazy { AppDataBindingComponent(this) }

    /**
     * Builds the binding, the list and the observer first, then wraps the bound root view in an
     * AlertDialog whose button depends on the current permission state.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // DataBinding初期化
        val dataBinding = DataBindingUtil.inflate<SpecialAppAccessDialogFragmentBinding>(
            LayoutInflater.from(ctx),
            R.layout.special_app_access_dialog_fragment,
            null,
            false,
            dataBindingComponent
        )
        val adapter = SpecialAppAccessListAdapter(
            dataBindingComponent,
            appExecutors,
            object : SpecialAppAccessListAdapter.EventListener {
                override fun onClick(item: SpecialAppAccess) {
                    // Types 1, 2 and 4 open a request only while the item is not yet allowed.
                    // Types 5 to 8 always call requestNotification with their string argument. Any
                    // other type makes no request.
                    when (item.type) {
                        1 -> {
                            if (!item.allowed)
                                permissionApi.requestUsageStats(this@SpecialAppAccessDialogFragment)
                        }
                        2 -> {
                            if (!item.allowed)
                                permissionApi.requestDrawOverlay(this@SpecialAppAccessDialogFragment)
                        }
                        4 -> {
                            if (!item.allowed)
                                permissionApi.requestNotification(this@SpecialAppAccessDialogFragment)
                        }
                        5 -> {
                            permissionApi.requestNotification(
                                this@SpecialAppAccessDialogFragment,
                                "appOffTimerService"
                            )
                        }
                        6 -> {
                            permissionApi.requestNotification(
                                this@SpecialAppAccessDialogFragment,
                                "closeNotify"
                            )
                        }
                        7 -> {
                            permissionApi.requestNotification(
                                this@SpecialAppAccessDialogFragment,
                                "usageStatsNotify"
                            )
                        }
                        8 -> {
                            permissionApi.requestNotification(
                                this@SpecialAppAccessDialogFragment,
                                "permissionNotify"
                            )
                        }
                    }
                    // Runs on every tap, whatever the type, so the dialog closes even when no
                    // request was started, for example on an already allowed type 1 item.
                    dismiss()
                }
            }
        )
        // Must be assigned before observe below, because listObserver reads this lateinit field
        // and would throw if a value arrived first.
        this.adapter = adapter
        // Lets the layout's bindings to the resource LiveData update with this fragment's
        // lifecycle.
        dataBinding.lifecycleOwner = this
        dataBinding.contents =
            getString(R.string.about_permissions_description, getString(R.string.app_name))
        dataBinding.rvSpecialAppAccessList.run {
            this.adapter = adapter
            this.layoutManager = PreCachingLayoutManager(ctx)
        }
        val resourceLiveData = permissionRepository.getRequiredSpecialAppAccesses()
        // Owned by the fragment, so the list stops updating once the dialog is dismissed and the
        // fragment is destroyed.
        resourceLiveData.observe(this, listObserver)
        // The same LiveData is handed to the layout, so the layout can reflect the resource state
        // while the adapter receives only successful data.
        dataBinding.resource = resourceLiveData

        // アラートダイアログ設定
        val dialogBuilder = AlertDialog.Builder(ctx)
            .setView(dataBinding.root)
        // The positive button appears only when both overlay and usage stats access are already
        // held; otherwise the dialog is built without it.
        if (permissionApi.hasDrawOverlay() && permissionApi.hasUsageStats()) {
            dialogBuilder.setPositiveButton(R.string.do_later) { _, _ ->
                onPositiveClick?.invoke()
            }
        }
        return dialogBuilder.create()
    }

    private lateinit var adapter: SpecialAppAccessListAdapter

    /**
     * Non-success resources are ignored, so the list keeps whatever it last showed. Data from a
     * successful resource is passed to submitList as it is.
     */
    private val listObserver =
        Observer<Resource<List<SpecialAppAccess>>> {
            if (it.isSuccess) adapter.submitList(it.data)
        }
}
