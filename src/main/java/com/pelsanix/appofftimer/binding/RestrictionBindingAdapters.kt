/*
 * Binds restriction data to Android views through data binding adapters: names, formatted times
 * and usage text, app icons, visibility and checked states from bit masks, and theme tints. Most
 * adapters that take a RestrictionRelatedInfoAndInstalledAppInfo first pick today's
 * RestrictionDetail through restrictionHelper.findDetailByCurrentDayOfWeek. They then delegate to
 * an overload taking that detail, which for the time adapters delegates again to one taking a raw
 * Int. Tinting needs a theme, so several methods narrow the constructor's context from a Fragment,
 * View or Context and skip colouring when that yields null. Binding an icon by package name reads
 * a LiveData from appContainer and observes it for a single value.
 */
package com.pelsanix.appofftimer.binding

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.ToggleButton

import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer

import com.pelsanix.appofftimer.R
import com.pelsanix.appofftimer.api.ResourceApi
import com.pelsanix.appofftimer.api.ViewApi
import com.pelsanix.appofftimer.container.AppContainer
import com.pelsanix.appofftimer.data.InstalledAppInfo
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo
import com.pelsanix.appofftimer.entity.RestrictionDetail
import com.pelsanix.appofftimer.entity.RestrictionPackage
import com.pelsanix.appofftimer.helper.DateTimeHelper
import com.pelsanix.appofftimer.helper.RestrictionHelper
import com.pelsanix.appofftimer.helper.ViewHelper
import com.google.android.flexbox.FlexboxLayout

/**
 * context is typed Any, so one instance can serve a Fragment, a View or a plain Context; every
 * method that needs a theme repeats the same when expression to narrow it.
 */
class RestrictionBindingAdapters(
    private val context: Any,
    private val resourceApi: ResourceApi,
    private val viewApi: ViewApi,
    private val dateTimeHelper: DateTimeHelper,
    private val restrictionHelper: RestrictionHelper,
    private val viewHelper: ViewHelper,
    private val appContainer: AppContainer
) {
    @BindingAdapter(
        value = ["restrictionName"],
        requireAll = false
    )
    fun bindRestrictionName(view: TextView, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        // Type 2 restrictions show their own name; any other type, or a missing restriction, shows
        // the first installed app's label, or an empty string when that list is null or empty.
        view.text = if (item.restrictionAndRelatedInfo?.restriction?.type == 2) {
            item.restrictionAndRelatedInfo.restriction.name
        } else {
            item.installedAppInfo?.takeUnless { it.isEmpty() }?.let {
                it[0].label
            } ?: ""
        }
    }

    @BindingAdapter(
        value = ["iconPackageName"],
        requireAll = false
    )
    fun bindAppIcon(imageView: ImageView, packageName: String?) {
        // A null package name does nothing, so the image keeps whatever drawable it already had.
        packageName?.let {
            appContainer.getInstalledAppInfo(it).apply {
                observeForever(object : Observer<InstalledAppInfo?> {
                    override fun onChanged(value: InstalledAppInfo?) {
                        // The observer removes itself on its first callback, making this a
                        // one-shot read; a null value leaves the image unchanged.
                        this@apply.removeObserver(this)
                        value?.let { info ->
                            bindAppIcon(imageView, info)
                        }
                    }
                })
            }
        }
    }

    @BindingAdapter(
        value = ["iconInstalledAppInfo"],
        requireAll = false
    )
    fun bindAppIcon(imageView: ImageView, item: InstalledAppInfo) {
        viewApi.loadAppIconIntoImageView(item, imageView)
    }

    @BindingAdapter(
        value = ["iconType", "iconIndex", "iconRestriction"],
        requireAll = true
    )
    fun bindAppIcon(
        imageView: ImageView,
        type: Int,
        index: Int,
        item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        // A missing restriction counts as type 1, so such items only fill slots bound with type 1.
        val restrictionType = item.restrictionAndRelatedInfo?.restriction?.type ?: 1
        val installedAppInfo = item.installedAppInfo

        // The icon shows only when the slot type matches the restriction type and the list has an
        // entry at index; for example index 2 needs at least three entries, otherwise the view is
        // GONE.
        if (((restrictionType == 1 && type == 1) || (restrictionType == 2 && type == 2)) && installedAppInfo != null && installedAppInfo.size >= index + 1) {
            bindAppIcon(imageView, installedAppInfo[index])
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }

    }

    @BindingAdapter(
        value = ["enabledRule", "enabledRuleRestriction"],
        requireAll = true
    )
    fun bindEnabledRule(
        switch: SwitchCompat,
        rule: Int,
        item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        val detail = restrictionHelper.findDetailByCurrentDayOfWeek(item)
        // rule is a bit mask tested against the detail's enabled bits; rule 0b010 with enabled
        // 0b011 checks the switch, and a missing detail counts as 0, so the switch is unchecked.
        switch.isChecked = rule and (detail?.enabled ?: 0) != 0
    }

    @BindingAdapter(
        value = ["enabledRule", "enabledRuleRestrictionDetail"],
        requireAll = true
    )
    fun bindEnabledRule(switch: SwitchCompat, rule: Int, item: RestrictionDetail) {
        switch.isChecked = rule and item.enabled != 0
    }

    @BindingAdapter(
        value = ["visibleRule", "visibleRuleItem"],
        requireAll = true
    )
    fun bindVisibleRule(
        view: View,
        rule: Int,
        item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        // Today's detail may be null, which the overload below treats as enabled 0 and hides the
        // view.
        bindVisibleRule(view, rule, restrictionHelper.findDetailByCurrentDayOfWeek(item))
    }

    @BindingAdapter(
        value = ["visibleRule", "visibleRuleItem"],
        requireAll = true
    )
    fun bindVisibleRule(view: View, rule: Int, item: RestrictionDetail?) {
        // Any shared bit between rule and enabled shows the view; rule 0b100 with enabled 0b011
        // gives GONE.
        view.visibility =
            if (rule and (item?.enabled ?: 0) != 0) View.VISIBLE
            else View.GONE
    }

    @BindingAdapter("killTime")
    fun bindKillTime(view: TextView, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        // With no detail for today the text is left as it was, not cleared; the interval, limit
        // and time zone adapters behave the same way.
        restrictionHelper.findDetailByCurrentDayOfWeek(item)?.let {
            bindKillTime(view, it)
        }
    }

    @BindingAdapter("killTime")
    fun bindKillTime(view: TextView, item: RestrictionDetail) {
        bindKillTime(view, item.killTime)
    }

    @BindingAdapter("killTime")
    fun bindKillTime(view: TextView, item: Int) {
        // The Int is the detail's killTime handed unchanged to the minute-based formatter.
        view.text = dateTimeHelper.formatInMinuteToLocaleTime(item)
    }

    @BindingAdapter("intervalTime")
    fun bindIntervalTime(view: TextView, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        restrictionHelper.findDetailByCurrentDayOfWeek(item)?.let {
            bindIntervalTime(view, it)
        }
    }

    @BindingAdapter("intervalTime")
    fun bindIntervalTime(view: TextView, item: RestrictionDetail) {
        bindIntervalTime(view, item.intervalTime)
    }

    @BindingAdapter("intervalTime")
    fun bindIntervalTime(view: TextView, item: Int) {
        // Same formatting path as killTime, applied to intervalTime.
        view.text = dateTimeHelper.formatInMinuteToLocaleTime(item)
    }

    @BindingAdapter("limitTime")
    fun bindLimitTime(view: TextView, restriction: RestrictionRelatedInfoAndInstalledAppInfo) {
        restrictionHelper.findDetailByCurrentDayOfWeek(restriction)?.let {
            bindLimitTime(view, it)
        }
    }

    @BindingAdapter("limitTime")
    fun bindLimitTime(view: TextView, item: RestrictionDetail) {
        bindLimitTime(view, item.limitTime)
    }

    @BindingAdapter("limitTime")
    fun bindLimitTime(view: TextView, item: Int) {
        // Same formatting path as killTime, applied to limitTime.
        view.text = dateTimeHelper.formatInMinuteToLocaleTime(item)
    }

    @BindingAdapter("limitTimeState")
    fun bindLimitTimeState(progress: ProgressBar, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        val detail = restrictionHelper.findDetailByCurrentDayOfWeek(item)
        detail?.let {
            val cumulativeTime =
                item.restrictionAndRelatedInfo?.restrictionStatus?.cumulativeTime ?: 0
            // max is the day's limit and progress the cumulative time, so the bar fills as usage
            // approaches the limit.
            progress.max = detail.limitTime
            progress.progress = cumulativeTime

            // Without a resolvable context the bar still gets its values but keeps its current
            // tint.
            val activity: Context? = when (val context = this.context) {
                is Fragment -> context.activity
                is View -> context.context
                is Context -> context
                else -> null
            }
            activity?.let {
                val tint = resourceApi.getAttrColor(
                    if (cumulativeTime.toDouble() / detail.limitTime > 0.8) {
                        R.attr.colorError
                    } else {
                        R.attr.colorSecondary
                    },
                    activity.theme
                )
                // BlendModeColorFilter exists from API 29; older versions fall back to the
                // PorterDuff form of setColorFilter.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    progress.progressDrawable.colorFilter =
                        BlendModeColorFilter(tint, BlendMode.SRC_IN)
                } else {
                    progress.progressDrawable.setColorFilter(tint, PorterDuff.Mode.SRC_IN)
                }
            }
        }
    }

    @BindingAdapter("cumulativeUsageTime")
    fun bindCumulativeUsageTime(view: TextView, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        val detail = restrictionHelper.findDetailByCurrentDayOfWeek(item)
        if (detail != null) {
            val cumulativeTime =
                item.restrictionAndRelatedInfo?.restrictionStatus?.cumulativeTime ?: 0
            view.text = when {
                // Cases are checked in order: no usage first, then at or over the limit, otherwise
                // the usage formatted as a second count.
                cumulativeTime <= 0 -> resourceApi.getString(R.string.usage_limit_cumulative_time_no_value)
                cumulativeTime >= detail.limitTime -> resourceApi.getString(R.string.usage_limit_cumulative_time_over)
                else -> resourceApi.getString(
                    R.string.usage_limit_cumulative_time_has_value,
                    dateTimeHelper.formatInSecondToLocaleTime(cumulativeTime)
                )
            }

            val activity: Context? = when (val context = this.context) {
                is Fragment -> context.activity
                is View -> context.context
                is Context -> context
                else -> null
            }
            activity?.let {
                view.setTextColor(
                    resourceApi.getAttrColor(
                        if (cumulativeTime.toDouble() / detail.limitTime > 0.8) {
                            R.attr.colorError
                        } else {
                            R.attr.colorSecondary
                        },
                        activity.theme
                    )
                )
            }
        }
    }

    @BindingAdapter("timeZone")
    fun bindTimeZone(view: TextView, item: RestrictionRelatedInfoAndInstalledAppInfo) {
        restrictionHelper.findDetailByCurrentDayOfWeek(item)?.let {
            bindTimeZone(view, it)
        }
    }

    @BindingAdapter("timeZone")
    fun bindTimeZone(view: TextView, item: RestrictionDetail) {
        // Each formatted time zone goes on its own line; an empty list gives empty text.
        view.text =
            restrictionHelper.getFormattedTimeZoneList(item).joinToString(separator = "\n")
    }

    @BindingAdapter(
        value = ["dayOfWeek", "item"],
        requireAll = true
    )
    fun bindCheckedDayOfWeek(view: ToggleButton, dayOfWeek: Int, item: RestrictionDetail) {
        // dayOfWeek is a single-day bit tested against the detail's day mask.
        view.isChecked =
            item.dayOfWeek and dayOfWeek != 0
        // A selected day stays enabled so it can be unchecked, while an unselected day is locked
        // when its bit is set in unSelectableDayOfWeek.
        view.isEnabled =
            view.isChecked || (item.unSelectableDayOfWeek and dayOfWeek == 0)
        // Underline today's day of week
        view.paintFlags =
            if (dayOfWeek == dateTimeHelper.getCurrentDayOfWeek()) view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            else view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
    }

    @BindingAdapter(
        value = ["dayOfWeek", "item"],
        requireAll = true
    )
    fun bindActiveDayOfWeek(
        view: TextView,
        dayOfWeek: Int,
        item: RestrictionRelatedInfoAndInstalledAppInfo
    ) {
        // Underline today's day of week
        view.paintFlags = if (dayOfWeek == dateTimeHelper.getCurrentDayOfWeek()) {
            view.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        } else {
            // paintFlags persist on the view, so the flag must be cleared explicitly or a rebound
            // view would keep an old underline.
            view.paintFlags and Paint.UNDERLINE_TEXT_FLAG.inv()
        }

        val activity: Context? = when (val context = this.context) {
            is Fragment -> context.activity
            is View -> context.context
            is Context -> context
            else -> null
        }
        // The indicator is secondary-coloured when any of the low three enabled bits are set for
        // that day, control-normal otherwise (enabled 0b1000 gives control-normal), and
        // transparent when no context or no detail for that day exists.
        val color = activity?.let {
            restrictionHelper.findDetailByDayOfWeek(item, dayOfWeek)?.let { detail ->
                resourceApi.getAttrColor(
                    if (detail.enabled and 0b00000111 != 0) R.attr.colorSecondary
                    else R.attr.colorControlNormal,
                    activity.theme
                )
            }
        } ?: resourceApi.getColor(android.R.color.transparent)


        // If the drawable cannot be loaded the method returns, leaving any earlier indicator in
        // place.
        val ind =
            resourceApi.getDrawable(R.drawable.ic_indicator)
                ?: return
        // The drawable is wrapped before setTint so the tint can be applied through DrawableCompat
        // on every API level.
        val indicator = DrawableCompat.wrap(ind)
        DrawableCompat.setTint(indicator, color)
        // The indicator is placed in the top slot, above the day text.
        view.setCompoundDrawablesWithIntrinsicBounds(null, indicator, null, null)
    }

    @BindingAdapter("resetTime")
    fun bindResetTime(view: TextView, item: Int) {
        // The Int is a second count, formatted as hours and minutes.
        view.text = dateTimeHelper.formatToHoursAndMinutesFromSeconds(item)
    }

    @BindingAdapter("groupIcons")
    fun setGroupIcons(flexBox: FlexboxLayout, restrictionPackages: List<RestrictionPackage>) {
        val activity: Context? = when (val context = this.context) {
            is Fragment -> context.activity
            is View -> context.context
            is Context -> context
            else -> null
        }

        // Without a context no child views are created or removed.
        if (activity == null) return
        // Icons are 40dp squares with 8dp margins on every side; new children all receive this one
        // params object.
        val size = viewHelper.dp2px(40f)
        val margin = viewHelper.dp2px(8f)
        val params = FlexboxLayout.LayoutParams(size, size).apply {
            setMargins(margin, margin, margin, margin)
        }

        // Reuse existing icon views, add missing ones and drop the surplus
        restrictionPackages.forEachIndexed { index, rp ->
            val imageView = if (index < flexBox.childCount) {
                // Existing children are reused in place, which requires each of them to be an
                // ImageView or the cast throws.
                flexBox.getChildAt(index) as ImageView
            } else {
                ImageView(activity).also {
                    flexBox.addView(it, index, params)
                }
            }
            // Each icon loads asynchronously through the one-shot LiveData read above.
            bindAppIcon(imageView, rp.packageName)
        }
        // Surplus children are dropped from the end: five children and three packages removes two
        // starting at index 3, and an empty list removes all of them.
        if (flexBox.childCount > restrictionPackages.size) {
            flexBox.removeViews(restrictionPackages.size, flexBox.childCount - restrictionPackages.size)
        }
    }

    @BindingAdapter(
        value = ["type", "allowed"],
        requireAll = true
    )
    fun bindSpecialAppAccess(view: TextView, type: Int, allowed: Boolean) {
        // For types 1 and 2 without access, the suffix is appended to whatever text the view
        // currently holds.
        if ((type == 1 || type == 2) && allowed.not()) {
            view.text = "${view.text}(${resourceApi.getString(R.string.required)})"
        }
        val activity: Context? = when (val context = this.context) {
            is Fragment -> context.activity
            is View -> context.context
            is Context -> context
            else -> null
        }
        // The secondary colour is applied whatever the type and allowed values are, as long as a
        // context resolves.
        activity?.let {
            view.setTextColor(
                resourceApi.getAttrColor(
                    R.attr.colorSecondary,
                    activity.theme
                )
            )
        }
    }

    @BindingAdapter(
        value = ["deviceAdminDescription"],
        requireAll = true
    )
    fun bindDeviceAdminDescription(view: TextView, deviceAdminDescription: Boolean) {
        val appName = resourceApi.getString(R.string.app_name)
        // When false the text is left untouched.
        if (deviceAdminDescription) {
            // API 33 and later get description 1, older versions description 2, both with the app
            // name filled in.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                view.text =
                    resourceApi.getString(R.string.permission_device_admin_apps_description_1, appName)
            } else {
                view.text =
                    resourceApi.getString(R.string.permission_device_admin_apps_description_2, appName)
            }
        }
    }
}
