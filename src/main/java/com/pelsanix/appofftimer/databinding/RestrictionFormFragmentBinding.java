/*
 * Declares the typed binding for the restriction form fragment layout. It holds public references
 * to the coordinator layout, add button, relative layout and recycler view, plus three bindable
 * variables: an action listener, a loading resource and an integer result. Getters return the
 * stored fields, and the setters are abstract, left to a subclass that tracks changes. Every
 * static inflate and bind overload ends in the library's inflateInternal or bind with
 * R.layout.restriction_form_fragment, using DataBindingUtil's default component when none is
 * given.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormFragment;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class RestrictionFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FloatingActionButton fbAdd;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final RecyclerView rvRestrictionDetailList;

  /**
   * These bindable fields are written by the subclass setters. The getters below only read them
   * back and return null until a setter has run.
   */
  @Bindable
  protected RestrictionFormFragment.ActionListener mActionListener;

  @Bindable
  protected LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> mResource;

  @Bindable
  protected LiveData<Resource<Integer>> mResult;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, such as LiveData
   * variables. The views arrive already cast from the mapped bindings array.
   */
  protected RestrictionFormFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout coordinatorLayout, FloatingActionButton fbAdd,
      RelativeLayout relativeLayout, RecyclerView rvRestrictionDetailList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.fbAdd = fbAdd;
    this.relativeLayout = relativeLayout;
    this.rvRestrictionDetailList = rvRestrictionDetailList;
  }

  public abstract void setActionListener(@Nullable RestrictionFormFragment.ActionListener actionListener);

  @Nullable
  public LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> getResource() {
    return mResource;
  }

  public abstract void setResource(@Nullable LiveData<Resource<RestrictionRelatedInfoAndInstalledAppInfo>> resource);

  @Nullable
  public LiveData<Resource<Integer>> getResult() {
    return mResult;
  }

  public abstract void setResult(@Nullable LiveData<Resource<Integer>> result);

  @Nullable
  public RestrictionFormFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static RestrictionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component means that any adapters the layout needs must come from the
    // component set globally through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RestrictionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only for layout parameters, as with
    // LayoutInflater.inflate.
    return ViewDataBinding.<RestrictionFormFragmentBinding>inflateInternal(inflater, R.layout.restriction_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictionFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static RestrictionFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<RestrictionFormFragmentBinding>inflateInternal(inflater, R.layout.restriction_form_fragment, null, false, component);
  }

  public static RestrictionFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static RestrictionFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds for the view.
    return (RestrictionFormFragmentBinding)bind(component, view, R.layout.restriction_form_fragment);
  }
}
