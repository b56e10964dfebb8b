/*
 * Declares the typed binding contract for the app usage statistics screen, built from layout
 * app_usage_stats_fragment. Eight views are exposed as final fields. There are three bindable
 * inputs: a refresh flag, a LiveData of special app access state and a LiveData of a usage-stats
 * list resource. Getters read the protected fields directly, while the setters are abstract so a
 * subclass can mark the inputs dirty and schedule a rebind. The static inflate and bind methods
 * pass the layout id and a binding component to ViewDataBinding, using DataBindingUtil's default
 * component unless one is supplied.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
import com.pelsanix.appofftimer.data.SpecialAppAccess;
import com.pelsanix.appofftimer.data.UsageStats;
import com.google.android.material.button.MaterialButton;

import java.util.List;

public abstract class AppUsageStatsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGetPermission;

  @NonNull
  public final MaterialButton btnUsageStatsInfoAgree;

  @NonNull
  public final LinearLayout llPermissionAlert;

  @NonNull
  public final RelativeLayout rlUsageStats;

  @NonNull
  public final RelativeLayout rlUsageStatsInfo;

  @NonNull
  public final RecyclerView rvAppUsageStats;

  @NonNull
  public final SwipeRefreshLayout srRefresh;

  @NonNull
  public final TextView tvUsageStatsInfo;

  /**
   * Boxed and nullable; the implementation unboxes it with safeUnbox, so null counts as false.
   */
  @Bindable
  protected Boolean mRefresh;

  /**
   * LiveData inputs are observed by the binding, so later value changes reach the views without
   * calling the setter again.
   */
  @Bindable
  protected LiveData<Resource<SpecialAppAccess>> mUsageStats;

  @Bindable
  protected LiveData<Resource<List<UsageStats>>> mResource;

  /**
   * _localFieldCount is the number of observed slots the subclass needs; the implementation passes
   * 2, one per LiveData input.
   */
  protected AppUsageStatsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGetPermission, MaterialButton btnUsageStatsInfoAgree,
      LinearLayout llPermissionAlert, RelativeLayout rlUsageStats,
      RelativeLayout rlUsageStatsInfo, RecyclerView rvAppUsageStats,
      SwipeRefreshLayout srRefresh, TextView tvUsageStatsInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGetPermission = btnGetPermission;
    this.btnUsageStatsInfoAgree = btnUsageStatsInfoAgree;
    this.llPermissionAlert = llPermissionAlert;
    this.rlUsageStats = rlUsageStats;
    this.rlUsageStatsInfo = rlUsageStatsInfo;
    this.rvAppUsageStats = rvAppUsageStats;
    this.srRefresh = srRefresh;
    this.tvUsageStatsInfo = tvUsageStatsInfo;
  }

  /**
   * Writing mRefresh directly would skip the dirty flag and the rebind, so inputs must change
   * through these setters.
   */
  public abstract void setRefresh(@Nullable Boolean refresh);

  @Nullable
  public Boolean getRefresh() {
    return mRefresh;
  }

  public abstract void setUsageStats(@Nullable LiveData<Resource<SpecialAppAccess>> usageStats);

  @Nullable
  public LiveData<Resource<SpecialAppAccess>> getUsageStats() {
    return mUsageStats;
  }

  public abstract void setResource(@Nullable LiveData<Resource<List<UsageStats>>> resource);

  @Nullable
  public LiveData<Resource<List<UsageStats>>> getResource() {
    return mResource;
  }

  /**
   * Uses the default binding component. The implementation fails at construction if that component
   * is null, because its bindings call AppBindingAdapters through it.
   */
  @NonNull
  public static AppUsageStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUsageStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater semantics: when it is true, the inflated view is added
    // to root.
    return ViewDataBinding.<AppUsageStatsFragmentBinding>inflateInternal(inflater, R.layout.app_usage_stats_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AppUsageStatsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUsageStatsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the XML root's layout parameters are not resolved against a
    // container.
    return ViewDataBinding.<AppUsageStatsFragmentBinding>inflateInternal(inflater, R.layout.app_usage_stats_fragment, null, false, component);
  }

  public static AppUsageStatsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUsageStatsFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an app_usage_stats_fragment layout; the cast assumes the
    // binding created for it is this type.
    return (AppUsageStatsFragmentBinding)bind(component, view, R.layout.app_usage_stats_fragment);
  }
}
