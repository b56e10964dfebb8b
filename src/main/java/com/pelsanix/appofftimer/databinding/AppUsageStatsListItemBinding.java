/*
 * Binds the app_usage_stats_list_item layout to a UsageStats item and an
 * AppUsageStatsAdapter.ActionListener, and holds direct references to the views in that layout.
 * Every static inflate and bind entry point ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout's id. The setters are abstract;
 * AppUsageStatsListItemBindingImpl implements them by storing into mItem and mActionListener and
 * scheduling a rebind. The getters here simply return those fields.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.UsageStats;
import com.pelsanix.appofftimer.ui.aus.AppUsageStatsAdapter;

public abstract class AppUsageStatsListItemBinding extends ViewDataBinding {
    @NonNull
    public final ContentsRestrictionBinding icRestriction;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final RelativeLayout iconAndUsageInfoLayout;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvRate;
    @NonNull
    public final TextView tvTotalTimeInForeground;
    @NonNull
    public final TextView tvUsageTime;
    @NonNull
    public final RelativeLayout usageInfoLayout;
    @NonNull
    public final ProgressBar usageRateProgress;

    /**
     * Written only by the subclass's setItem; getItem returns whatever value was last set,
     * including null.
     */
    @Bindable
    protected UsageStats mItem;

    /**
     * Written only by the subclass's setActionListener; it stays null until one is set.
     */
    @Bindable
    protected AppUsageStatsAdapter.ActionListener mActionListener;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The view
     * arguments arrive already resolved from the inflated hierarchy and are stored once; the
     * fields are final.
     */
    protected AppUsageStatsListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ContentsRestrictionBinding icRestriction, ImageView icon,
        RelativeLayout iconAndUsageInfoLayout, TextView tvLabel, TextView tvRate,
        TextView tvTotalTimeInForeground, TextView tvUsageTime,
        RelativeLayout usageInfoLayout, ProgressBar usageRateProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icRestriction = icRestriction;
        this.icon = icon;
        this.iconAndUsageInfoLayout = iconAndUsageInfoLayout;
        this.tvLabel = tvLabel;
        this.tvRate = tvRate;
        this.tvTotalTimeInForeground = tvTotalTimeInForeground;
        this.tvUsageTime = tvUsageTime;
        this.usageInfoLayout = usageInfoLayout;
        this.usageRateProgress = usageRateProgress;
    }

    public abstract void setItem(@Nullable UsageStats item);

    @Nullable
    public UsageStats getItem() {
        return mItem;
    }

    public abstract void setActionListener(@Nullable AppUsageStatsAdapter.ActionListener actionListener);

    @Nullable
    public AppUsageStatsAdapter.ActionListener getActionListener() {
        return mActionListener;
    }

    @NonNull
    public static AppUsageStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default DataBindingComponent. The Impl constructor rejects a component that
        // lacks RestrictionBindingAdapters, so a default must be set before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppUsageStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AppUsageStatsListItemBinding>inflateInternal(inflater, R.layout.app_usage_stats_list_item, root, attachToRoot, component);
    }
    @NonNull
    public static AppUsageStatsListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AppUsageStatsListItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false. The root view gets no parent layout
        // params and must be added to a container by the caller.
        return ViewDataBinding.<AppUsageStatsListItemBinding>inflateInternal(inflater, R.layout.app_usage_stats_list_item, null, false, component);
    }
    public static AppUsageStatsListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AppUsageStatsListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding. It succeeds
        // only when the view was inflated from app_usage_stats_list_item.
        return (AppUsageStatsListItemBinding)bind(component, view, R.layout.app_usage_stats_list_item);
    }
}
