/*
 * Adapts a list of restriction form items to a RecyclerView, drawing an optional header row and
 * detail rows with rule switches, day-of-week toggles and time fields. Before diffing, submitList
 * stamps every detail with a shared mask of days already in use and with the current day, and the
 * diff callback treats those values as content. Each bind installs a fresh rebind callback that
 * unhooks checked-change listeners before data binding writes the widgets and rehooks them
 * afterwards, so values set by binding do not reach the EventListener. When the user flips a
 * switch or toggle, it is reverted at once and the change is reported as a request, so the widgets
 * show only what the bound data says.
 */
package com.pelsanix.appofftimer.ui.rf

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ToggleButton

import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.OnRebindCallback
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DiffUtil
import java.util.WeakHashMap

import com.pelsanix.appofftimer.AppExecutors
import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.databinding.RestrictionFormDetailListItemBinding
import com.pelsanix.appofftimer.databinding.RestrictionFormDetailListItemHeaderBinding
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.ui.common.DataBoundListAdapter
import com.pelsanix.appofftimer.ui.component.TimePickerDialogFragment

class RestrictionFormDetailListAdapter(
    private val activity: FragmentActivity,
    private val dataBindingComponent: DataBindingComponent,
    appExecutors: AppExecutors,
    private val dateTimeHelper: DateTimeHelper,
    private val eventListener: EventListener? = null,
    private val restrictionType: Int? = null
) : DataBoundListAdapter<RestrictionFormItem, ViewDataBinding>(
    appExecutors = appExecutors,
    diffCallback = object : DiffUtil.ItemCallback<RestrictionFormItem>() {
        /**
         * Items match by restriction id when both carry a restriction, otherwise by detail id when
         * both carry a detail; a header compared with a detail row, or two items with neither,
         * never match.
         */
        override fun areItemsTheSame(
            oldItem: RestrictionFormItem,
            newItem: RestrictionFormItem
        ): Boolean {
            return if (oldItem.restriction != null && newItem.restriction != null) {
                oldItem.restriction?.id == newItem.restriction?.id
            } else if (oldItem.restrictionDetail != null &&
                newItem.restrictionDetail != null) {
                oldItem.restrictionDetail?.id == newItem.restrictionDetail?.id
            } else {
                false
            }
        }

        override fun areContentsTheSame(
            oldItem: RestrictionFormItem,
            newItem: RestrictionFormItem
        ): Boolean {
            // The shared day mask and the current day are also compared one by one, so a change in
            // either one makes the row rebind.
            return oldItem.restriction == newItem.restriction &&
                oldItem.restrictionPackages == newItem.restrictionPackages &&
                oldItem.restrictionDetail == newItem.restrictionDetail &&
                oldItem.restrictionDetail?.unSelectableDayOfWeek == newItem.restrictionDetail?.unSelectableDayOfWeek &&
                oldItem.restrictionDetail?.currentDayOfWeek == newItem.restrictionDetail?.currentDayOfWeek
        }

    }
) {
    // Weakly keyed by binding, this holds the callback last added to each binding so that bind can
    // remove it before adding a new one.
    private val rebindCallbacks = WeakHashMap<ViewDataBinding, OnRebindCallback<ViewDataBinding>>()

    override fun submitList(list: List<RestrictionFormItem>?) {
        // ORs every detail's dayOfWeek bits into one mask, and items without a detail add 0. For
        // example, details on Monday (32) and Wednesday (8) give 40, while a null or empty list
        // gives 0.
        val unSelectableDayOfWeek = list?.map{
            it.restrictionDetail?.dayOfWeek ?: 0
        }?.fold(0){ acc, i -> acc.or(i)} ?: 0
        val currentDayOfWeek = dateTimeHelper.getCurrentDayOfWeek()

        // The items are changed in place before they are handed on, so every detail sees the days
        // taken by all rows, including its own.
        list?.forEach{
            it.restrictionDetail?.unSelectableDayOfWeek = unSelectableDayOfWeek
            it.restrictionDetail?.currentDayOfWeek = currentDayOfWeek
        }

        super.submitList(list)
    }

    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // View type 1, which comes from getItemViewType, selects the header layout; any other type
        // uses the detail row layout.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            if (viewType == 1) R.layout.restriction_form_detail_list_item_header else R.layout.restriction_form_detail_list_item,
            parent,
            false,
            dataBindingComponent
        )
        return binding
    }

    override fun bind(binding: ViewDataBinding, item: RestrictionFormItem) {
        // On every bind the previous callback is replaced by a new one, which captures this item
        // for its listeners.
        rebindCallbacks.remove(binding)?.let { binding.removeOnRebindCallback(it) }
        val rebindCallback = getRebindCallback(item)
        rebindCallbacks[binding] = rebindCallback
        binding.addOnRebindCallback(rebindCallback)

        // The binding class follows the view type: detail rows get the restriction detail, and the
        // header gets the restriction and its packages.
        if (binding is RestrictionFormDetailListItemBinding) {
            binding.actionListener = getActionListener(binding, item)
            binding.item = item.restrictionDetail
        } else if (binding is RestrictionFormDetailListItemHeaderBinding) {
            binding.actionListener = getActionListener(binding, item)
            binding.restriction = item.restriction
            binding.packages = item.restrictionPackages
        }
    }

    // With a null restrictionType, every row is a detail row.
    override fun getItemViewType(position: Int): Int {
        // Only the first row of restriction type 2 uses the header layout
        return if (restrictionType == 2 && position == 0 ) 1 else 0
    }

    private fun getRebindCallback(item: RestrictionFormItem) = object :OnRebindCallback<ViewDataBinding>(){
        // Runs before data binding writes the widgets. Clearing the listeners here keeps the
        // checked states set by binding from being reported as user changes, and returning super's
        // value lets the rebind go ahead.
        override fun onPreBind(binding: ViewDataBinding): Boolean {
            if (binding is RestrictionFormDetailListItemBinding) {
                getSwitchMap(binding).forEach { pair ->
                    pair.first.setOnCheckedChangeListener(null)
                }
                getToggleMap(binding).forEach { pair ->
                    pair.first.setOnCheckedChangeListener(null)
                }
            }
            return super.onPreBind(binding)
        }

        override fun onBound(binding: ViewDataBinding) {
            if (binding is RestrictionFormDetailListItemBinding) {
                // If there is no detail id, no listeners are attached again, so the widgets stay
                // silent.
                val id = item.restrictionDetail?.id ?: return

                // Each change is undone at once and only reported with the switch's rule bit; the
                // state shown comes from the bound data.
                getSwitchMap(binding).forEach { pair ->
                    pair.first.setOnCheckedChangeListener { button, isChecked ->
                        button.isChecked = !isChecked
                        eventListener?.onChangeEnabledRule(id, pair.second, isChecked)
                    }
                }
                // Day toggles follow the same pattern and report their day bit.
                getToggleMap(binding).forEach { pair ->
                    pair.first.setOnCheckedChangeListener { button, isChecked ->
                        button.isChecked = !isChecked
                        eventListener?.onChangeEnabledDayOfWeek(id, pair.second, isChecked)
                    }
                }
            }
        }

        // Runs when a pending rebind is dropped and removes the switch listeners.
        override fun onCanceled(binding: ViewDataBinding) {
            if (binding is RestrictionFormDetailListItemBinding) {
                getSwitchMap(binding).forEach { pair ->
                    pair.first.setOnCheckedChangeListener(null)
                }
            }
        }

        // The rule flags are the bits 1, 2 and 4, the same keys used by the map in
        // getActionListener; bindings that are not detail rows get an empty array.
        private fun getSwitchMap(binding: ViewDataBinding): Array<Pair<SwitchCompat, Int>> {
            return if (binding is RestrictionFormDetailListItemBinding) {
                return arrayOf(
                    binding.swOffTimer to 1,
                    binding.swUsageLimit to 2,
                    binding.swTimeZone to 4
                )
            } else {
                arrayOf()
            }
        }

        // There is one bit per day, from Sunday (64) down to Saturday (1), the same bits that
        // submitList ORs into its mask.
        private fun getToggleMap(binding: ViewDataBinding): Array<Pair<ToggleButton, Int>> {
            return if (binding is RestrictionFormDetailListItemBinding) {
                return arrayOf(
                    binding.tbSun to 64,
                    binding.tbMon to 32,
                    binding.tbTue to 16,
                    binding.tbWed to 8,
                    binding.tbThu to 4,
                    binding.tbFri to 2,
                    binding.tbSat to 1
                )
            } else {
                arrayOf()
            }

        }
    }

    // Builds the click handler for one bound item. The map lets a tap on a rule row flip the
    // matching switch.
    private fun getActionListener(binding: ViewDataBinding, item: RestrictionFormItem): ActionListener {
        val map = if (binding is RestrictionFormDetailListItemBinding) {
            mapOf(
                1 to binding.swOffTimer,
                2 to binding.swUsageLimit,
                4 to binding.swTimeZone
            )
        } else {
            mapOf()
        }

        return object : ActionListener {
            override fun onClickRule(rule: Int) {
                // Flipping the switch fires the listener set in onBound, which reverts it and
                // reports the change, so row taps and switch taps take the same path. Header
                // bindings have an empty map, so nothing happens for them.
                map[rule]?.let {
                    it.isChecked = !it.isChecked
                }
            }

            override fun onClickTime(view: View) {
                if (binding is RestrictionFormDetailListItemBinding) {

                    // The view's tag picks the detail field to edit and is passed back unchanged
                    // as the key of onChangeTime; an unknown tag or a null value ends the call.
                    val tag = view.tag.toString()
                    val value = when (tag) {
                        "intervalTime" -> item.restrictionDetail?.intervalTime
                        "killTime" -> item.restrictionDetail?.killTime
                        "limitTime" -> item.restrictionDetail?.limitTime
                        else -> return
                    } ?: return
                    // The stored seconds are split into hour and minute for the spinner picker,
                    // and the picked time is turned back into seconds before it is reported.
                    val time = dateTimeHelper.convertSecondsToHourAndMinute(value.toLong())
                    val newFragment = TimePickerDialogFragment.newInstance(time.first, time.second, TimePickerDialogFragment.TYPE_SPINNER)
                    newFragment.onChange = { hour, minute ->
                        val timeInSeconds = dateTimeHelper.convertHourAndMinuteToTimeInSeconds(hour, minute)
                        eventListener?.onChangeTime(item.restrictionDetail?.id!!, tag, timeInSeconds)
                    }

                    newFragment.show(activity.supportFragmentManager, TimePickerDialogFragment::class.java.name)
                }
            }

            override fun onClickTimeZone(view: View) {
                // This handler and the next two forward the tap: the time zone by detail id, and
                // the name and app list with the whole item.
                eventListener?.onClickTimeZone(item.restrictionDetail?.id!!)
            }

            override fun onClickName(view: View) {
                eventListener?.onClickName(item)
            }

            override fun onClickAppList(view: View) {
                eventListener?.onClickAppList(item)
            }
        }

    }

    // Receives change requests from the rows. Here id is the restriction detail id, rule and
    // dayOfWeek are single bits from the maps above, and key is the tag of the time field.
    interface EventListener {
        fun onChangeEnabledRule(id: Int, rule: Int,enabled: Boolean)
        fun onChangeEnabledDayOfWeek(id: Int, dayOfWeek: Int,enabled: Boolean)
        fun onClickTimeZone(id: Int)
        fun onClickName(item: RestrictionFormItem)
        fun onClickAppList(item: RestrictionFormItem)
        fun onChangeTime(id: Int, key: String, value: Int)
    }

    // Set as the actionListener binding variable on both layouts, so the layouts can call it with
    // the tapped view or a rule bit.
    interface ActionListener {
        fun onClickRule(rule: Int)
        fun onClickTime(view: View)
        fun onClickTimeZone(view: View)
        fun onClickName(view: View)
        fun onClickAppList(view: View)
    }
}
