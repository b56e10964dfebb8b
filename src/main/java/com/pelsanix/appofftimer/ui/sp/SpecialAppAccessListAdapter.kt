/*
 * Binds each SpecialAppAccess into a data-bound list row and forwards row taps to an optional
 * EventListener. Rows are matched by name and redrawn when the items are not equal, with the
 * diffing delegated to DataBoundListAdapter on the given executors.
 */
package com.pelsanix.appofftimer.ui.sp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.data.SpecialAppAccess
import com.pelsanix.appofftimer.databinding.SpecialAppAccessListItemBinding
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter

class SpecialAppAccessListAdapter(
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val eventListener: EventListener? = null
) : DataBoundListAdapter<SpecialAppAccess, SpecialAppAccessListItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<SpecialAppAccess>() {
        /**
         * Identity is the name alone, so two entries with the same name count as one row. For
         * example, an item whose allowed flag changes keeps its row and is only rebound.
         */
        override fun areItemsTheSame(
            oldItem: SpecialAppAccess,
            newItem: SpecialAppAccess
        ): Boolean {
            return oldItem.name == newItem.name
        }

        /**
         * Uses equals, so a change in any compared field triggers a rebind of that row.
         */
        override fun areContentsTheSame(
            oldItem: SpecialAppAccess,
            newItem: SpecialAppAccess
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun createBinding(parent: ViewGroup, viewType: Int): SpecialAppAccessListItemBinding {
        return DataBindingUtil.inflate<SpecialAppAccessListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.special_app_access_list_item,
            parent,
            false,
            dataBindingComponent
        )
    }

    // A new ActionListener is built on each bind, so a tap always reports the item currently shown
    // in that row.
    override fun bind(binding: SpecialAppAccessListItemBinding, item: SpecialAppAccess) {
        binding.item = item
        binding.actionListener = getActionListener(item)
    }

    private fun getActionListener(item: SpecialAppAccess): ActionListener {
        val actionListener = object : ActionListener {
            override fun onClick(view: View) {
                // When no EventListener was given, taps do nothing.
                eventListener?.onClick(item)
            }
        }
        return actionListener
    }

    // Set on the row binding. It receives the clicked View, which is dropped before the tap
    // reaches EventListener.
    interface ActionListener {
        fun onClick(view: View)
    }

    interface EventListener {

        /**
         * 特殊アプリ設定リストアイテムのクリックイベントを処理する
         */
        fun onClick(item: SpecialAppAccess)
    }
}
