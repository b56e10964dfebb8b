/*
 * Declares the typed binding for the restriction list fragment layout. It holds public references
 * to the recycler view and the swipe-refresh layout, and three bindable variables: a refresh
 * Boolean, a LiveData resource holding a list of restriction entries, and an integer restriction
 * type. Getters read the fields back, and the setters are abstract, for a subclass to implement
 * with change tracking. The inflate and bind overloads resolve to
 * R.layout.restriction_list_fragment and fall back to DataBindingUtil's default component.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo;

import java.util.List;

public abstract class RestrictionListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvRestrictionList;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  /**
   * Boxed types allow null, which is also the value before any setter is called.
   */
  @Bindable
  protected Boolean mRefresh;

  @Bindable
  protected LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> mResource;

  @Bindable
  protected Integer mRestrictionType;

  /**
   * The views arrive already located and cast, and _localFieldCount tells the base class how many
   * observable slots to reserve.
   */
  protected RestrictionListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvRestrictionList, SwipeRefreshLayout srRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvRestrictionList = rvRestrictionList;
    this.srRefresh = srRefresh;
  }

  public abstract void setRefresh(@Nullable Boolean refresh);

  @Nullable
  public LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable LiveData<Resource<List<RestrictionRelatedInfoAndInstalledAppInfo>>> resource);

  @Nullable
  public Boolean getRefresh() {
    return mRefresh;
  }

  @Nullable
  public Integer getRestrictionType() {
    return mRestrictionType;
  }

  public abstract void setRestrictionType(@Nullable Integer restrictionType);

  @NonNull
  public static RestrictionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RestrictionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates restriction_list_fragment under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<RestrictionListFragmentBinding>inflateInternal(inflater, R.layout.restriction_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictionListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RestrictionListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and gets no parent layout
    // parameters.
    return ViewDataBinding.<RestrictionListFragmentBinding>inflateInternal(inflater, R.layout.restriction_list_fragment, null, false, component);
  }

  public static RestrictionListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RestrictionListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (RestrictionListFragmentBinding)bind(component, view, R.layout.restriction_list_fragment);
  }
}
