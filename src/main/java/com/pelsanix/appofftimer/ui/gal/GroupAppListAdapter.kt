/*
 * Adapts a list of installed apps with their group membership for the RecyclerView, with each row
 * bound through data binding. The base DataBoundListAdapter receives the diff callback and the
 * executors for list diffing. Each row's click listener forwards that row's item to the
 * EventListener given by the host.
 */
package com.pelsanix.appofftimer.ui.gal

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup
import com.pelsanix.appofftimer.databinding.GroupAppListItemBinding
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter

/**
 * RecyclerViewのGroupAppListAdapter
 */
class GroupAppListAdapter(val dataBindingComponent: DataBindingComponent,
                          appExecutors: AppExecutors,
                          private val eventListener: EventListener): DataBoundListAdapter<InstalledAppInfoAndInGroup, GroupAppListItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object: DiffUtil.ItemCallback<InstalledAppInfoAndInGroup>() {
        /**
         * Rows match by package name, so when an app's group state changes, the row is updated in
         * place rather than removed and inserted again.
         */
        override fun areItemsTheSame(oldItem: InstalledAppInfoAndInGroup, newItem: InstalledAppInfoAndInGroup): Boolean =
            oldItem.installedAppInfo.packageName == newItem.installedAppInfo.packageName

        /**
         * Uses equals on the whole item, so any change in app info or group state rebinds the row.
         */
        override fun areContentsTheSame(oldItem: InstalledAppInfoAndInGroup, newItem: InstalledAppInfoAndInGroup): Boolean = oldItem == newItem
    }) {

    private var items: List<InstalledAppInfoAndInGroup> = ArrayList()

    override fun submitList(list: List<InstalledAppInfoAndInGroup>?) {
        list?.let { items = it }
        super.submitList(list)
    }

    /**
     * bindingを生成する
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): GroupAppListItemBinding =
        DataBindingUtil.inflate<GroupAppListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.group_app_list_item,
            parent,
            false,
            dataBindingComponent
        )

    /**
     * bindingを行う
     */
    override fun bind(binding: GroupAppListItemBinding, item: InstalledAppInfoAndInGroup) {
        // A new listener is made on every bind, capturing this item, so a click always reports the
        // item currently shown in the recycled row.
        binding.installedAppInfoAndInGroup = item
        binding.actionListener = object: ActionListener {
            override fun onClickItem(v: View) {
                eventListener.addInGroup(item)
            }
        }
    }

    // Called from the item layout, and the clicked view is not used.
    interface ActionListener {
        fun onClickItem(v: View)
    }

    // Implemented by the hosting screen to act on the chosen item.
    interface EventListener {
        fun addInGroup(item: InstalledAppInfoAndInGroup)
    }
}
