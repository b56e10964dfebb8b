/*
 * Generic RecyclerView list adapter that diffs submitted lists on the app's worker thread and
 * binds each row through a data-binding object. Subclasses supply createBinding to build a binding
 * for each view type and bind to copy an item into it; onCreateViewHolder wraps the binding in a
 * holder, and onBindViewHolder fills it and flushes it.
 */
package com.pelsanix.appofftimer.ui.common

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.pelsanix.appofftimer.AppExecutors

abstract class DataBoundListAdapter<T, V : ViewDataBinding>(appExecutors: AppExecutors, diffCallback: DiffUtil.ItemCallback<T>) :
        ListAdapter<T, DataBoundViewHolder<V>>(AsyncDifferConfig.Builder<T>(diffCallback).setBackgroundThreadExecutor(appExecutors.workerThread()).build()) {

    protected abstract fun createBinding(parent: ViewGroup, viewType: Int): V
    protected abstract fun bind(binding: V, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBoundViewHolder<V> {
        val binding = createBinding(parent, viewType)
        return DataBoundViewHolder(binding)
    }

    override fun onBindViewHolder(holder: DataBoundViewHolder<V>, position: Int) {
        bind(holder.binding, getItem(position))
        // Applies the binding's pending changes now, so the row shows the new item in this layout
        // pass rather than on the next frame.
        holder.binding.executePendingBindings()
    }
}
