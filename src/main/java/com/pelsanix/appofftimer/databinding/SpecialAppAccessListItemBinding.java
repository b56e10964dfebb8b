/*
 * Declares the abstract binding for one row of the special-app-access list. It holds the row's
 * three views as public final fields, keeps the bound item and the ActionListener as bindable
 * state, and offers static factories. Every inflate overload ends in inflateInternal with the row
 * layout, while bind attaches to an already inflated view. The subclass implements the two setters
 * and decides how the state reaches the views.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.SpecialAppAccess;
import com.pelsanix.appofftimer.ui.sp.SpecialAppAccessListAdapter;

public abstract class SpecialAppAccessListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAllowed;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vwDivider;

  /**
   * Set only through setItem in the subclass; getItem returns it as stored, which is null before
   * the first set.
   */
  @Bindable
  protected SpecialAppAccess mItem;

  @Bindable
  protected SpecialAppAccessListAdapter.ActionListener mActionListener;

  /**
   * _localFieldCount tells the base how many observed fields to track; the subclass passes 0.
   */
  protected SpecialAppAccessListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAllowed, TextView tvLabel, View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAllowed = ivAllowed;
    this.tvLabel = tvLabel;
    this.vwDivider = vwDivider;
  }

  public abstract void setItem(@Nullable SpecialAppAccess item);

  @Nullable
  public SpecialAppAccess getItem() {
    return mItem;
  }

  public abstract void setActionListener(@Nullable SpecialAppAccessListAdapter.ActionListener actionListener);

  @Nullable
  public SpecialAppAccessListAdapter.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static SpecialAppAccessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component and lets the four-argument overload do the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialAppAccessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the row is returned
    // unattached.
    return ViewDataBinding.<SpecialAppAccessListItemBinding>inflateInternal(inflater, R.layout.special_app_access_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialAppAccessListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SpecialAppAccessListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row gets no layout parameters from a container.
    return ViewDataBinding.<SpecialAppAccessListItemBinding>inflateInternal(inflater, R.layout.special_app_access_list_item, null, false, component);
  }

  public static SpecialAppAccessListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpecialAppAccessListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from special_app_access_list_item.
    return (SpecialAppAccessListItemBinding)bind(component, view, R.layout.special_app_access_list_item);
  }
}
