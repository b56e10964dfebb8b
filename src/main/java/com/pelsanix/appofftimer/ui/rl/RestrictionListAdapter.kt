/*
 * Shows restriction entries as data-bound list rows. submitList stamps the current day of week
 * onto each entry before passing the list to the base adapter. bind stores the entry in the row
 * and registers a rebind callback. That callback rewires the three rule switches after each bind,
 * so a toggle is reported to EventListener rather than changing the switch.
 */
package com.pelsanix.appofftimer.ui.rl

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.recyclerview.widget.DiffUtil
import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.databinding.RestrictionListItemBinding
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter

class RestrictionListAdapter(
  private val dataBindingComponent: DataBindingComponent,
  appExecutors: AppExecutors,
  private val viewApi: ViewApi,
  private val dateTimeHelper: DateTimeHelper,
  private val eventListener: EventListener? = null
) : DataBoundListAdapter<RestrictionRelatedInfoAndInstalledAppInfo, RestrictionListItemBinding>(
  appExecutors = appExecutors,
  diffCallback = object : DiffUtil.ItemCallback<RestrictionRelatedInfoAndInstalledAppInfo>() {

    /**
     * Rows are matched by key, so an entry whose contents change keeps its row and is only
     * rebound; areContentsTheSame compares with equals.
     */
    override fun areItemsTheSame(
      oldItem: RestrictionRelatedInfoAndInstalledAppInfo,
      newItem: RestrictionRelatedInfoAndInstalledAppInfo
    ) = oldItem.key == newItem.key

    override fun areContentsTheSame(
      oldItem: RestrictionRelatedInfoAndInstalledAppInfo,
      newItem: RestrictionRelatedInfoAndInstalledAppInfo
    ) = oldItem == newItem
  }
) {
  interface EventListener {
    fun onChangeRuleEnabled(restrictionRule: Int, enabled: Boolean, item: RestrictionRelatedInfoAndInstalledAppInfo)
    fun onClickRootView(item: RestrictionRelatedInfoAndInstalledAppInfo)
  }

  override fun createBinding(parent: ViewGroup, viewType: Int): RestrictionListItemBinding {
    return DataBindingUtil.inflate(
      LayoutInflater.from(parent.context),
      R.layout.restriction_list_item,
      parent,
      false,
      dataBindingComponent
    )
  }

  private val rebindCallback = object : OnRebindCallback<RestrictionListItemBinding>() {

    // There is only one callback object, so this flag is shared by every row: a toggle on any row
    // blocks all switches for one second.
    private var isClickable = true

    // Clearing the listeners before binding keeps checked states set from data from being reported
    // as user toggles.
    override fun onPreBind(binding: RestrictionListItemBinding?): Boolean {
      binding?.run {
        getSwitchMap(this).forEach { it.first.setOnCheckedChangeListener(null) }
      }
      return super.onPreBind(binding)
    }

    override fun onBound(binding: RestrictionListItemBinding?) {
      binding?.run {
        getSwitchMap(this).forEach {
          it.first.setOnCheckedChangeListener { button, isChecked ->

            if (isClickable) {
              isClickable = false

              // Reverts the visual toggle at once, so the switch changes only when new data is
              // bound. The listener call this triggers is ignored because isClickable is already
              // false.
              button.isChecked = !isChecked

              restriction?.run {
                // it.second is the rule value from getSwitchMap, and isChecked is the requested
                // state. For example, turning swUsageLimit on reports (2, true, entry).
                eventListener?.onChangeRuleEnabled(it.second, isChecked, this@run)
              }

              // 1000ms後に再びクリック可能にする
              Handler(Looper.getMainLooper()).postDelayed({ isClickable = true }, 1000)
            }
          }
        }

        icRestriction.run {
          viewApi.adjustLayout(
            arrayOf(
              tvKillTimeLabel to tvKillTime,
              tvIntervalTimeLabel to tvIntervalTime
            )
          )
        }
      }
    }

    // When a bind is cancelled, the listeners stay cleared until the next successful bind.
    override fun onCanceled(binding: RestrictionListItemBinding?) {
      binding?.run {
        getSwitchMap(this).forEach { it.first.setOnCheckedChangeListener(null) }
      }
    }

    // スイッチと対応するルールの値
    private fun getSwitchMap(
      binding: RestrictionListItemBinding
    ): Array<Pair<SwitchCompat, Int>> {
      // The same array drives wiring and unwiring in every phase, so a switch added here is
      // handled in all of them.
      return arrayOf(
        binding.swOffTimer to 1,
        binding.swUsageLimit to 2,
        binding.swTimeZone to 4
      )
    }
  }

  override fun bind(
    binding: RestrictionListItemBinding,
    item: RestrictionRelatedInfoAndInstalledAppInfo
  ) {
    binding.run {

      // The click handler reads the binding's restriction when the click happens, not the captured
      // item, so a recycled row reports the entry it currently shows.
      root.setOnClickListener { view ->
        restriction?.let { eventListener?.onClickRootView(it) }
      }

      restriction = item
      addOnRebindCallback(rebindCallback)
    }
  }

  override fun submitList(list: List<RestrictionRelatedInfoAndInstalledAppInfo>?) {

    // リストに設定されたときに現在の曜日を各項目に設定する
    dateTimeHelper.getCurrentDayOfWeek().run {
      // The day is read once per submit, so every entry gets the same value. Entries are changed
      // in place, and a null list skips this step and is passed through unchanged.
      list?.forEach { it.currentDayOfWeek = this }
    }

    super.submitList(list)
  }
}
