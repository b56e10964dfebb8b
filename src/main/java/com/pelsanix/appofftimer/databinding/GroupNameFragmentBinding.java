/*
 * Exposes the name field, its surrounding input layout and the viewModel variable of the
 * group_name_fragment layout, and builds bindings for that layout. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to a deprecated twin, which hands
 * the layout id to ViewDataBinding to create the concrete binding. setViewModel is abstract, and
 * getViewModel only reads back what the subclass stored.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.group.GroupNameViewModel;

/**
 * Base binding for the group_name_fragment layout: the name field and its layout, plus the
 * viewModel variable.
 */
public abstract class GroupNameFragmentBinding extends ViewDataBinding {
    /**
     * Set once by the constructor from the views the subclass found in the layout, and final, so
     * they never change for this binding.
     */
    @NonNull
    public final TextInputEditText teGroupName;
    @NonNull
    public final TextInputLayout tlGroupName;

    /**
     * Written by the subclass's setViewModel and read by getViewModel without locking; null until
     * a view model is set.
     */
    @Bindable
    protected GroupNameViewModel mViewModel;

    protected GroupNameFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText teGroupName, TextInputLayout tlGroupName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.teGroupName = teGroupName;
        this.tlGroupName = tlGroupName;
    }

    public abstract void setViewModel(@Nullable GroupNameViewModel ViewModel);

    @Nullable
    public GroupNameViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static GroupNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GroupNameFragmentBinding>inflateInternal(inflater, R.layout.group_name_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static GroupNameFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupNameFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated root comes back detached and the
        // caller must add it to a container.
        return ViewDataBinding.<GroupNameFragmentBinding>inflateInternal(inflater, R.layout.group_name_fragment, null, false, component);
    }
    public static GroupNameFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupNameFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The view must be the root of group_name_fragment, or the cast fails.
        return (GroupNameFragmentBinding)bind(component, view, R.layout.group_name_fragment);
    }
}
