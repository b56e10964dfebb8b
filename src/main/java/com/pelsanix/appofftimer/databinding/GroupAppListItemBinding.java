/*
 * Base binding type for one row of the group app list. Public final fields hold the icon, the
 * selection image, the label and the divider view. Two bindable variables carry the row's
 * InstalledAppInfoAndInGroup and a GroupAppListAdapter.ActionListener; subclasses implement their
 * setters, and the getters return the stored fields. Static inflate and bind methods build or
 * attach the binding for R.layout.group_app_list_item. The overloads without a component use
 * DataBindingUtil's default component.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.InstalledAppInfoAndInGroup;
import com.pelsanix.appofftimer.ui.gal.GroupAppListAdapter;

public abstract class GroupAppListItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final View vwDivider;

    /**
     * Both variables start as null and keep their last value across rebinds until a setter
     * replaces them.
     */
    @Bindable
    protected InstalledAppInfoAndInGroup mInstalledAppInfoAndInGroup;
    @Bindable
    protected GroupAppListAdapter.ActionListener mActionListener;

    /**
     * _localFieldCount is passed on to ViewDataBinding, which sizes the observable-field slots
     * from it. The four views come from the subclass after it has mapped the layout.
     */
    protected GroupAppListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ImageView ivIcon, ImageView ivSelect, TextView tvLabel, View vwDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.ivSelect = ivSelect;
        this.tvLabel = tvLabel;
        this.vwDivider = vwDivider;
    }

    /**
     * The setter is abstract so the implementation can mark the binding dirty; the getter below
     * returns the field as stored.
     */
    public abstract void setInstalledAppInfoAndInGroup(@Nullable InstalledAppInfoAndInGroup InstalledAppInfoAndInGroup);
    @Nullable
    public InstalledAppInfoAndInGroup getInstalledAppInfoAndInGroup() {
        return mInstalledAppInfoAndInGroup;
    }

    /**
     * The listener is held next to the row data, so one binding carries both what the row shows
     * and where its actions go.
     */
    public abstract void setActionListener(@Nullable GroupAppListAdapter.ActionListener ActionListener);
    @Nullable
    public GroupAppListAdapter.ActionListener getActionListener() {
        return mActionListener;
    }
    @NonNull
    public static GroupAppListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GroupAppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static GroupAppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates group_app_list_item, attaching it to root only when
        // attachToRoot is true, and returns the binding for the new view.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.group_app_list_item, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static GroupAppListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the inflated row has no parent, so no parent
        // layout params are applied to it.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.group_app_list_item, null, false, component);
    }
    public static GroupAppListItemBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static GroupAppListItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from group_app_list_item; bind looks up the
        // binding for that layout id.
        return (GroupAppListItemBinding)bind(component, view, R.layout.group_app_list_item);
    }
}
