/*
 * Gives typed access to the add button and list of the time_zone_list_fragment layout, and holds
 * its two bindable variables: a LiveData of Resource<RestrictionDetail> and an action listener.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, and the overloads
 * without a component use DataBindingUtil.getDefaultComponent(). The setters are abstract so
 * TimeZoneListFragmentBindingImpl can register the LiveData and schedule rebinds.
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
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.ui.tl.TimeZoneListFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class TimeZoneListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final RecyclerView rvTimeZoneList;

  /**
   * Holds the LiveData itself, not its current value, so the concrete binding can observe it and
   * refresh the views whenever a new Resource is posted.
   */
  @Bindable
  protected LiveData<Resource<RestrictionDetail>> mResource;

  @Bindable
  protected TimeZoneListFragment.ActionListener mActionListener;

  /**
   * fbAdd gets its click listener from the concrete binding, while rvTimeZoneList has no binding
   * expression there.
   */
  protected TimeZoneListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fbAdd, RecyclerView rvTimeZoneList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fbAdd = fbAdd;
    this.rvTimeZoneList = rvTimeZoneList;
  }

  @Nullable
  public LiveData<Resource<RestrictionDetail>> getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable LiveData<Resource<RestrictionDetail>> resource);

  public abstract void setActionListener(
      @Nullable TimeZoneListFragment.ActionListener actionListener);

  @Nullable
  public TimeZoneListFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static TimeZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component has to provide AppBindingAdapters, because the concrete binding checks
    // for it when constructed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the view comes back unattached and root only lends layout
    // parameters.
    return ViewDataBinding.<TimeZoneListFragmentBinding>inflateInternal(inflater, R.layout.time_zone_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimeZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<TimeZoneListFragmentBinding>inflateInternal(inflater, R.layout.time_zone_list_fragment, null, false, component);
  }

  @NonNull
  public static TimeZoneListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from time_zone_list_fragment.
    return (TimeZoneListFragmentBinding)bind(component, view, R.layout.time_zone_list_fragment);
  }
}
