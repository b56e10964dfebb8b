/*
 * Declares the abstract binding for the preference_fragment layout. The layout is assembled from
 * included sections, and the bindings for five of them are exposed as public fields. It holds two
 * variables, a PreferenceFragment.ActionListener and a PreferenceViewModel. Their setters are
 * implemented by the concrete subclass, which forwards both into the sections. Instances come from
 * the static inflate and bind factories. Every factory passes R.layout.preference_fragment to
 * ViewDataBinding and falls back to DataBindingUtil's default component.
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
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;

/**
 * Concrete bindings extend this type, and callers use it through the inflate and bind factories
 * below.
 */
public abstract class PreferenceFragmentBinding extends ViewDataBinding {
  /**
   * Binding of the included notification section. The subclass takes it from the mapped bindings
   * array and registers it as a contained binding.
   */
  @NonNull
  public final ContentsPreferenceNotificationBinding icNotification;

  /**
   * Off-timer section binding; it receives the listener and view model on each rebind that touches
   * them.
   */
  @NonNull
  public final ContentsPreferenceOffTimerBinding icOffTimer;

  /**
   * Section binding taken from mapped slot 6 by the subclass.
   */
  @NonNull
  public final ContentsPreferenceOtherBinding icOther;

  /**
   * Special app access section binding, taken from mapped slot 7.
   */
  @NonNull
  public final ContentsPreferenceSpecialAppAccessBinding icSpecialAppAccess;

  /**
   * Usage-limit section binding, taken from mapped slot 4.
   */
  @NonNull
  public final ContentsPreferenceUsageLimitBinding icUsageLimit;

  /**
   * Listener handed on to every included section. It stays null until setActionListener is called.
   */
  @Bindable
  protected PreferenceFragment.ActionListener mActionListener;

  /**
   * View model handed to the five public sections. It is also read for the special-app-access
   * visibility flag.
   */
  @Bindable
  protected PreferenceViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed slots. The subclass passes 5, one per exposed
   * section binding.
   */
  protected PreferenceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentsPreferenceNotificationBinding icNotification,
      ContentsPreferenceOffTimerBinding icOffTimer, ContentsPreferenceOtherBinding icOther,
      ContentsPreferenceSpecialAppAccessBinding icSpecialAppAccess,
      ContentsPreferenceUsageLimitBinding icUsageLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icNotification = icNotification;
    this.icOffTimer = icOffTimer;
    this.icOther = icOther;
    this.icSpecialAppAccess = icSpecialAppAccess;
    this.icUsageLimit = icUsageLimit;
  }

  /**
   * The subclass stores the listener, flags it dirty and requests a rebind. Null is accepted and
   * forwarded as is.
   */
  public abstract void setActionListener(@Nullable PreferenceFragment.ActionListener ActionListener);

  @Nullable
  public PreferenceFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  /**
   * Same pattern as setActionListener, but for the view model.
   */
  public abstract void setViewModel(@Nullable PreferenceViewModel ViewModel);

  @Nullable
  public PreferenceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Defaults the binding component, delegating to the deprecated overload below.
   */
  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.preference_fragment and returns its binding, optionally
    // attaching it to root.
    return ViewDataBinding.<PreferenceFragmentBinding>inflateInternal(inflater, R.layout.preference_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PreferenceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached.
    return ViewDataBinding.<PreferenceFragmentBinding>inflateInternal(inflater, R.layout.preference_fragment, null, false, component);
  }

  public static PreferenceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static PreferenceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from preference_fragment.
    return (PreferenceFragmentBinding)bind(component, view, R.layout.preference_fragment);
  }
}
