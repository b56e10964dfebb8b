/*
 * Declares the binding type for the notification preference block: the layout's views as public
 * fields, the two bindable variables, and the static factories that inflate or bind the layout. A
 * concrete subclass supplies the setters and the rebinding logic; this type stores the views
 * passed to its constructor and returns the variables through getters. Each factory without a
 * component argument passes DataBindingUtil's default component. All of them resolve the layout
 * through R.layout.contents_preference_notification.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;

/**
 * Base binding for the contents_preference_notification layout: the three notification rows and
 * their switches, plus the actionListener and viewModel variables.
 */
public abstract class ContentsPreferenceNotificationBinding extends ViewDataBinding {
    /**
     * The views are final and set once in the constructor, so callers can hold on to them for the
     * life of the binding.
     */
    @NonNull
    public final ImageView ivNotification;
    @NonNull
    public final SwitchCompat swNotification;
    @NonNull
    public final SwitchCompat swNotificationDisplayRemainingAvailableTime;
    @NonNull
    public final SwitchCompat swNotificationUsageRate;
    @NonNull
    public final TextView tvNotificationDisplayRemainingAvailableTimeSummary;
    @NonNull
    public final TextView tvNotificationDisplayRemainingAvailableTimeTitle;
    @NonNull
    public final TextView tvNotificationSummary;
    @NonNull
    public final TextView tvNotificationTitle;
    @NonNull
    public final TextView tvNotificationUsageRateTitle;

    @Bindable
    protected PreferenceFragment.ActionListener mActionListener;

    /**
     * The subclass's setViewModel writes this; the getter returns the last value set, or null
     * before any set.
     */
    @Bindable
    protected PreferenceViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass watches. The
     * view arguments must arrive in this order, matching the subclass's casts of its slot array.
     */
    protected ContentsPreferenceNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivNotification, SwitchCompat swNotification,
        SwitchCompat swNotificationDisplayRemainingAvailableTime, SwitchCompat swNotificationUsageRate,
        TextView tvNotificationDisplayRemainingAvailableTimeSummary,
        TextView tvNotificationDisplayRemainingAvailableTimeTitle, TextView tvNotificationSummary,
        TextView tvNotificationTitle, TextView tvNotificationUsageRateTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivNotification = ivNotification;
        this.swNotification = swNotification;
        this.swNotificationDisplayRemainingAvailableTime = swNotificationDisplayRemainingAvailableTime;
        this.swNotificationUsageRate = swNotificationUsageRate;
        this.tvNotificationDisplayRemainingAvailableTimeSummary = tvNotificationDisplayRemainingAvailableTimeSummary;
        this.tvNotificationDisplayRemainingAvailableTimeTitle = tvNotificationDisplayRemainingAvailableTimeTitle;
        this.tvNotificationSummary = tvNotificationSummary;
        this.tvNotificationTitle = tvNotificationTitle;
        this.tvNotificationUsageRateTitle = tvNotificationUsageRateTitle;
    }

    /**
     * The subclass implements this, and getActionListener returns what it stored in
     * mActionListener.
     */
    public abstract void setActionListener(@Nullable PreferenceFragment.ActionListener ActionListener);

    @Nullable
    public PreferenceFragment.ActionListener getActionListener() {
        return mActionListener;
    }

    public abstract void setViewModel(@Nullable PreferenceViewModel ViewModel);

    @Nullable
    public PreferenceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the view is not added to
     * it.
     */
    @NonNull
    public static ContentsPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil, which picks the concrete binding class
        // for this layout id.
        return ViewDataBinding.<ContentsPreferenceNotificationBinding>inflateInternal(inflater, R.layout.contents_preference_notification, root, attachToRoot, component);
    }
    @NonNull
    public static ContentsPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceNotificationBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so the inflated root gets no layout parameters from a container.
        return ViewDataBinding.<ContentsPreferenceNotificationBinding>inflateInternal(inflater, R.layout.contents_preference_notification, null, false, component);
    }
    /**
     * For a view already inflated from this layout, using the default component.
     */
    public static ContentsPreferenceNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentsPreferenceNotificationBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of contents_preference_notification, or the cast fails.
        return (ContentsPreferenceNotificationBinding)bind(component, view, R.layout.contents_preference_notification);
    }
}
