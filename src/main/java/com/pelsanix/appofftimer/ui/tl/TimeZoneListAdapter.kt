/*
 * Shows a RecyclerView list of entries, each an Int id paired with a pair of Ints. Rows are
 * inflated through data binding using the supplied component. Each row's text comes from
 * restrictionHelper.formatFromTimeZone, and a click passes the entry's id to the optional
 * EventListener. Diffing is delegated to DataBoundListAdapter with the given executors, and the
 * adapter keeps the last non-null submitted list in items.
 */
package com.pelsanix.appofftimer.ui.tl

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.databinding.TimeZoneListItemBinding
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter

class TimeZoneListAdapter(private val dataBindingComponent: DataBindingComponent,
                          appExecutors: AppExecutors,
                          private val restrictionHelper: RestrictionHelper,
                          private val eventListener: EventListener? = null): DataBoundListAdapter<Pair<Int, Pair<Int, Int>>, TimeZoneListItemBinding>(
        appExecutors = appExecutors,
        diffCallback = object : DiffUtil.ItemCallback<Pair<Int, Pair<Int, Int>>>() {
            /**
             * Rows are matched by id, then compared by value: for example, (3, (9, 0)) against (3,
             * (10, 0)) counts as the same row with changed contents, so it is rebound rather than
             * replaced.
             */
            override fun areItemsTheSame(oldItem: Pair<Int, Pair<Int, Int>>, newItem: Pair<Int, Pair<Int, Int>>): Boolean {
                return oldItem.first == newItem.first
            }

            override fun areContentsTheSame(oldItem: Pair<Int, Pair<Int, Int>>, newItem: Pair<Int, Pair<Int, Int>>): Boolean {
                return oldItem.second == newItem.second
            }
        }
) {

    // A null submission leaves items as it was, while super still receives the null.
    var items: List<Pair<Int, Pair<Int, Int>>> = arrayListOf()

    override fun createBinding(parent: ViewGroup, viewType: Int): TimeZoneListItemBinding {
        var binding = DataBindingUtil.inflate<TimeZoneListItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.time_zone_list_item,
                parent,
                false,
                dataBindingComponent
        )

        return binding
    }

    override fun bind(binding: TimeZoneListItemBinding, item: Pair<Int, Pair<Int, Int>>) {
        binding.value = restrictionHelper.formatFromTimeZone(item.second)
        binding.actionListener = getActionListener(item)
    }

    override fun submitList(list: List<Pair<Int, Pair<Int, Int>>>?) {
        list?.let {
            items = it
        }

        super.submitList(list)
    }

    // The listener captures the item bound at that moment; a click reports only item.first, and
    // nothing happens when eventListener is null.
    private fun getActionListener(item: Pair<Int, Pair<Int, Int>>): ActionListener {
        return object : ActionListener {
            override fun onClick(view: View) {
                eventListener?.onClick(item.first)
            }
        }
    }

    // The binding calls this hook with the clicked view; EventListener below is the outward
    // callback and carries only the id.
    interface ActionListener {
        fun onClick(view: View)
    }

    interface EventListener {
        fun onClick(id: Int)
    }
}
