/*
 * Declares the binding type for the contents_preference_usage_limit layout. It exposes three views
 * and two bindable variables, a PreferenceFragment.ActionListener and a PreferenceViewModel. The
 * static inflate and bind methods go through ViewDataBinding using this layout's id and cast the
 * result to this type. The setters are abstract, so the concrete subclass decides how a new value
 * marks its dirty state.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;

public abstract class ContentsPreferenceUsageLimitBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivUsageLimit;
    @NonNull
    public final android.widget.TextView tvLimitTimeTitle;
    @NonNull
    public final android.widget.TextView tvLimitTimeValue;
    /**
     * These fields are written only by the subclass setters. The getters return them, and the
     * value is null until a setter runs.
     */
    @Bindable
    protected com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener mActionListener;
    @Bindable
    protected com.pelsanix.appofftimer.ui.preference.PreferenceViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable fields the subclass watches. The subclass shown
     * passes 1.
     */
    protected ContentsPreferenceUsageLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivUsageLimit, android.widget.TextView tvLimitTimeTitle,
        android.widget.TextView tvLimitTimeValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivUsageLimit = ivUsageLimit;
        this.tvLimitTimeTitle = tvLimitTimeTitle;
        this.tvLimitTimeValue = tvLimitTimeValue;
    }
    /**
     * Abstract so the subclass can set its own dirty bit and request a rebind along with storing
     * the value.
     */
    public abstract void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener);
    @Nullable
    public com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener getActionListener() {
        return mActionListener;
    }
    public abstract void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel);
    @Nullable
    public com.pelsanix.appofftimer.ui.preference.PreferenceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component. Adapters that the subclass requires must therefore be
     * reachable from that default.
     */
    @NonNull
    public static ContentsPreferenceUsageLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceUsageLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when the layout id maps to a binding of this type.
        return (ContentsPreferenceUsageLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contents_preference_usage_limit, root, attachToRoot, component);
    }
    @NonNull
    public static ContentsPreferenceUsageLimitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceUsageLimitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false for attachToRoot, so the inflated view is returned
        // unattached.
        return (ContentsPreferenceUsageLimitBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contents_preference_usage_limit, null, false, component);
    }
    @NonNull
    public static ContentsPreferenceUsageLimitBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceUsageLimitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that has already been inflated, instead of inflating a new one.
        return (ContentsPreferenceUsageLimitBinding)bind(component, view, R.layout.contents_preference_usage_limit);
    }
}
