/*
 * Feeds usage-statistics rows to a RecyclerView through the data-bound list adapter base class.
 * Each submitted list is first stamped with the current day of week, then diffed by key and by
 * content. Each bound row gets its item, a click listener that holds that row's restriction info,
 * and a rebind callback that re-lays out the label and value pairs once the binding has applied
 * its values.
 */
package com.pelsanix.appofftimer.ui.aus

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.recyclerview.widget.DiffUtil
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.data.UsageStats
import com.pelsanix.appofftimer.databinding.AppUsageStatsListItemBinding
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter

class AppUsageStatsAdapter constructor(
    val dataBindingComponent: DataBindingComponent,
    viewApi: ViewApi,
    private val dateTimeHelper: DateTimeHelper,
    appExecutors: AppExecutors,
    private val eventListener: EventListener? = null
) : DataBoundListAdapter<UsageStats, AppUsageStatsListItemBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<UsageStats>() {
        /**
         * Rows with the same key count as one item that moved or changed; areContentsTheSame then
         * decides whether that row is redrawn.
         */
        override fun areItemsTheSame(
            oldItem: UsageStats,
            newItem: UsageStats
        ): Boolean = oldItem.key == newItem.key

        override fun areContentsTheSame(
            oldItem: UsageStats,
            newItem: UsageStats
        ): Boolean = oldItem == newItem
    }
) {
    // A single instance is shared by all rows; it holds no row state, only the viewApi passed to
    // the constructor.
    private val rebindCallback = object : OnRebindCallback<AppUsageStatsListItemBinding>() {
        override fun onBound(binding: AppUsageStatsListItemBinding?) {
            binding?.let { b ->
                b.icRestriction.run {
                    // This runs after the binding has pushed the new values, so the pairs are
                    // adjusted against the texts actually shown.
                    viewApi.adjustLayout(arrayOf(
                        tvKillTimeLabel to tvKillTime,
                        tvIntervalTimeLabel to tvIntervalTime
                    ))
                }
            }
        }
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): AppUsageStatsListItemBinding {
        // attachToParent is false because RecyclerView attaches the row view itself; the component
        // passed here supplies the binding adapters.
        var binding = DataBindingUtil.inflate<AppUsageStatsListItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.app_usage_stats_list_item,
            parent,
            false,
            dataBindingComponent
        )

        return binding
    }

    override fun bind(binding: AppUsageStatsListItemBinding, item: UsageStats) {
        binding.item = item
        binding.actionListener = getActionListener(item.restrictionRelatedInfoAndInstalledAppInfo)
        binding.addOnRebindCallback(rebindCallback)
    }

    // The day is read once per submission, so every row in one list gets the same value.
    override fun submitList(list: List<UsageStats>?) {
        val currentDayOfWeek = dateTimeHelper.getCurrentDayOfWeek()

        // 現在の曜日が分かる情報を設定する。
        list?.forEach { usageStats ->
            usageStats.restrictionRelatedInfoAndInstalledAppInfo?.let { item ->
                item.currentDayOfWeek = currentDayOfWeek
            }
        }

        super.submitList(list)
    }

    private fun getActionListener(item: RestrictionRelatedInfoAndInstalledAppInfo?): ActionListener =
        object : ActionListener {
            override fun onClick(view: View) {
                // A click does nothing when the row has no restriction info or when no listener
                // was given, and no listener is the default.
                item?.let { i -> eventListener?.onClickAdd(i) }
            }
        }

    /**
     * RecyclerViewのリスナー
     */
    interface EventListener {
        fun onClickAdd(item: RestrictionRelatedInfoAndInstalledAppInfo)
    }

    interface ActionListener {
        fun onClick(view: View)
    }
}
