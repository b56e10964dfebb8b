/*
 * Declares the typed binding for the special-app-access preferences layout. It holds a
 * device-admin switch with its title and summary labels, plus listener and view-model variables
 * that a subclass writes through the abstract setters. Every static inflate and bind factory ends
 * in ViewDataBinding.inflateInternal or bind with this layout's resource id.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ContentsPreferenceSpecialAppAccessBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.SwitchCompat swPermissionDeviceAdminApps;
    @NonNull
    public final android.widget.TextView tvPermissionDeviceAdminAppsSummary;
    @NonNull
    public final android.widget.TextView tvPermissionDeviceAdminAppsTitle;
    // variables
    @Bindable
    protected com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener mActionListener;
    /**
     * Read through getViewModel; only the subclass's setter writes it.
     */
    @Bindable
    protected com.pelsanix.appofftimer.ui.preference.PreferenceViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable fields the subclass tracks. The
     * view arguments come from the subclass's mapped view array.
     */
    protected ContentsPreferenceSpecialAppAccessBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.SwitchCompat swPermissionDeviceAdminApps
        , android.widget.TextView tvPermissionDeviceAdminAppsSummary
        , android.widget.TextView tvPermissionDeviceAdminAppsTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.swPermissionDeviceAdminApps = swPermissionDeviceAdminApps;
        this.tvPermissionDeviceAdminAppsSummary = tvPermissionDeviceAdminAppsSummary;
        this.tvPermissionDeviceAdminAppsTitle = tvPermissionDeviceAdminAppsTitle;
    }

    //getter
    public com.pelsanix.appofftimer.ui.preference.PreferenceViewModel getViewModel() {
        return mViewModel;
    }
    public com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener getActionListener() {
        return mActionListener;
    }

    //setter
    public abstract void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener);
    /**
     * Implementations store the value and schedule a rebind, so views update on the next pass
     * rather than at once.
     */
    public abstract void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel);


    @Nullable
    public static ContentsPreferenceSpecialAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ContentsPreferenceSpecialAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast holds only because this layout id maps to this binding type.
        return (ContentsPreferenceSpecialAppAccessBinding)androidx.databinding.ViewDataBinding.<ContentsPreferenceSpecialAppAccessBinding>inflateInternal(inflater, com.pelsanix.appofftimer.R.layout.contents_preference_special_app_access, root, attachToRoot, bindingComponent);
    }
    @Nullable
    public static ContentsPreferenceSpecialAppAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ContentsPreferenceSpecialAppAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with a null parent and no attachment, so the root gets no layout params from a
        // parent.
        return (ContentsPreferenceSpecialAppAccessBinding)androidx.databinding.ViewDataBinding.<ContentsPreferenceSpecialAppAccessBinding>inflateInternal(inflater, com.pelsanix.appofftimer.R.layout.contents_preference_special_app_access, null, false, bindingComponent);
    }
    @Nullable
    public static ContentsPreferenceSpecialAppAccessBinding bind(@NonNull View view) {
        // Attaches a binding to a view already inflated from this layout, using the default
        // component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ContentsPreferenceSpecialAppAccessBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Resolves the binding from the given view and this layout's id.
        return (ContentsPreferenceSpecialAppAccessBinding)bind(bindingComponent, view, com.pelsanix.appofftimer.R.layout.contents_preference_special_app_access);
    }
}
