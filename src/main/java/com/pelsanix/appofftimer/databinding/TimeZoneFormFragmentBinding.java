/*
 * Gives typed access to the views of the time_zone_form_fragment layout and holds its two bindable
 * variables, an action listener and a view model. Callers get an instance through the static
 * inflate or bind factories, which pass R.layout.time_zone_form_fragment to ViewDataBinding. The
 * overloads without a component argument fall back to DataBindingUtil.getDefaultComponent(). The
 * setters are abstract so TimeZoneFormFragmentBindingImpl can mark what changed and schedule a
 * rebind, while the getters return the protected fields that those setters write.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormFragment;
import com.pelsanix.appofftimer.ui.tf.TimeZoneFormViewModel;

public abstract class TimeZoneFormFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlTimeZoneFrom;

  @NonNull
  public final RelativeLayout rlTimeZoneTo;

  @NonNull
  public final TextView tvTimeZoneFromLabel;

  @NonNull
  public final TextView tvTimeZoneFromValue;

  @NonNull
  public final TextView tvTimeZoneToLabel;

  @NonNull
  public final TextView tvTimeZoneToValue;

  /**
   * Written by TimeZoneFormFragmentBindingImpl.setActionListener before it flags a rebind, so
   * executeBindings reads the new value on the next pass.
   */
  @Bindable
  protected TimeZoneFormFragment.ActionListener mActionListener;

  /**
   * Holds the view model whose formattedFrom, formattedTo and resource LiveData the concrete
   * binding observes and renders.
   */
  @Bindable
  protected TimeZoneFormViewModel mViewModel;

  /**
   * The six views arrive already looked up and cast from the bindings array, so these final fields
   * are set once for the binding's lifetime. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected TimeZoneFormFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rlTimeZoneFrom, RelativeLayout rlTimeZoneTo, TextView tvTimeZoneFromLabel,
      TextView tvTimeZoneFromValue, TextView tvTimeZoneToLabel, TextView tvTimeZoneToValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlTimeZoneFrom = rlTimeZoneFrom;
    this.rlTimeZoneTo = rlTimeZoneTo;
    this.tvTimeZoneFromLabel = tvTimeZoneFromLabel;
    this.tvTimeZoneFromValue = tvTimeZoneFromValue;
    this.tvTimeZoneToLabel = tvTimeZoneToLabel;
    this.tvTimeZoneToValue = tvTimeZoneToValue;
  }

  public abstract void setActionListener(
      @Nullable TimeZoneFormFragment.ActionListener actionListener);

  @Nullable
  public TimeZoneFormViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TimeZoneFormViewModel viewModel);

  @Nullable
  public TimeZoneFormFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static TimeZoneFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component has to offer AppBindingAdapters, because the concrete binding refuses
    // a null component at construction.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view comes back
    // unattached.
    return ViewDataBinding.<TimeZoneFormFragmentBinding>inflateInternal(inflater, R.layout.time_zone_form_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static TimeZoneFormFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneFormFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<TimeZoneFormFragmentBinding>inflateInternal(inflater, R.layout.time_zone_form_fragment, null, false, component);
  }

  @NonNull
  public static TimeZoneFormFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimeZoneFormFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from time_zone_form_fragment.
    return (TimeZoneFormFragmentBinding)bind(component, view, R.layout.time_zone_form_fragment);
  }
}
