package com.pelsanix.appofftimer.binding

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.pelsanix.appofftimer.helper.DateTimeHelper
import java.util.Locale

/**
 * Binding adapters shared by the layouts, reached through
 * AppDataBindingComponent.getAppBindingAdapters().
 */
class AppBindingAdapters(private val dateTimeHelper: DateTimeHelper) {
    @BindingAdapter("visibleGone")
    fun setVisibilityGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The rate is a percentage from 0 to 100, e.g. 42.86 shows as "42.9%".
     */
    @BindingAdapter("rate")
    fun formatRate(view: TextView, rate: Double) {
        view.text = String.format(Locale.getDefault(), "%.1f%%", rate)
    }

    /**
     * The time is in seconds (UsageStats.totalTimeInForeground), shown with the hour, minute and
     * second units.
     */
    @BindingAdapter("timeFromLong")
    fun formatTimeFromLong(view: TextView, seconds: Long) {
        view.text = dateTimeHelper.formatInSecondToLocaleTime(seconds.toInt())
    }
}
