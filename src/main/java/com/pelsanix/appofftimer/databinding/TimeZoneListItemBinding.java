/*
 * Holds the views and bindable variables of one time zone list row, whose layout is
 * R.layout.time_zone_list_item. The static inflate methods build an instance by inflating that
 * layout, and the bind methods attach one to a view that already exists. Each of these ends in a
 * ViewDataBinding call that is given the layout id. The setters for the row text and the click
 * listener are abstract, so a subclass decides how a new value reaches the views, while the
 * getters here just return the stored fields.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListAdapter;

public abstract class TimeZoneListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final View vwDivider;

  /**
   * Text shown in the row. It is written only by the subclass setter and read back unchanged by
   * getValue.
   */
  @Bindable
  protected String mValue;

  /**
   * Row click target. A subclass setter stores it here, and getActionListener returns it without
   * checking for null.
   */
  @Bindable
  protected TimeZoneListAdapter.ActionListener mActionListener;

  protected TimeZoneListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLabel, View vwDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLabel = tvLabel;
    this.vwDivider = vwDivider;
  }

  public abstract void setValue(@Nullable String Value);

  @Nullable
  public String getValue() {
    return mValue;
  }

  public abstract void setActionListener(@Nullable TimeZoneListAdapter.ActionListener ActionListener);

  @Nullable
  public TimeZoneListAdapter.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, so callers that have no custom binding adapters
    // can use this shorter form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root still supplies layout parameters for the inflated row, but
    // the row is not added to it.
    return ViewDataBinding.<TimeZoneListItemBinding>inflateInternal(inflater, R.layout.time_zone_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static TimeZoneListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false means the layout root's own layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<TimeZoneListItemBinding>inflateInternal(inflater, R.layout.time_zone_list_item, null, false, component);
  }

  public static TimeZoneListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, DataBindingComponent)
   */
  @Deprecated
  public static TimeZoneListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (TimeZoneListItemBinding)bind(component, view, R.layout.time_zone_list_item);
  }
}
