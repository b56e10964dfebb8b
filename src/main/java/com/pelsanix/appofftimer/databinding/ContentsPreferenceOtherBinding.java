/*
 * Declares the typed view references and two bindable variables, a preference view model and an
 * action listener, for the contents_preference_other layout, along with static factories that
 * build the binding. Each factory overload without a component fills in DataBindingUtil's default
 * component and delegates to the matching deprecated overload, which hands the layout id to
 * ViewDataBinding to inflate or bind. Subclasses implement the variable setters and pass the
 * located views through the protected constructor, which stores them in the public final fields.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;

public abstract class ContentsPreferenceOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNotificationScreen;

  @NonNull
  public final ImageView ivPasswordLockEnabled;

  @NonNull
  public final ImageView ivPin;

  @NonNull
  public final ImageView ivResetTime;

  @NonNull
  public final ImageView ivTheme;

  @NonNull
  public final RelativeLayout rlResetTime;

  @NonNull
  public final RelativeLayout rlTheme;

  @NonNull
  public final SwitchCompat swPasswordLockEnabled;

  @NonNull
  public final SwitchCompat swPin;

  @NonNull
  public final SwitchCompat swVoiceMessageValue;

  @NonNull
  public final TextView tvPasswordLockEnabledTitle;

  @NonNull
  public final TextView tvPinSummary;

  @NonNull
  public final TextView tvPinTitle;

  @NonNull
  public final TextView tvResetTimeTitle;

  @NonNull
  public final TextView tvResetTimeValue;

  @NonNull
  public final TextView tvThemeTitle;

  @NonNull
  public final TextView tvThemeValue;

  @NonNull
  public final TextView tvVoiceMessageSummary;

  @NonNull
  public final TextView tvVoiceMessageTitle;

  /**
   * Marked Bindable so the layout can refer to it; subclasses assign it in setViewModel, and
   * getViewModel returns it.
   */
  @Bindable
  protected PreferenceViewModel mViewModel;

  /**
   * Stored by subclasses in setActionListener and returned by getActionListener, null until a
   * listener is set.
   */
  @Bindable
  protected PreferenceFragment.ActionListener mActionListener;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views arrive
   * already located from the layout, in this parameter order.
   */
  protected ContentsPreferenceOtherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNotificationScreen, ImageView ivPasswordLockEnabled, ImageView ivPin,
      ImageView ivResetTime, ImageView ivTheme, RelativeLayout rlResetTime, RelativeLayout rlTheme,
      SwitchCompat swPasswordLockEnabled, SwitchCompat swPin, SwitchCompat swVoiceMessageValue,
      TextView tvPasswordLockEnabledTitle, TextView tvPinSummary, TextView tvPinTitle,
      TextView tvResetTimeTitle, TextView tvResetTimeValue, TextView tvThemeTitle,
      TextView tvThemeValue, TextView tvVoiceMessageSummary, TextView tvVoiceMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNotificationScreen = ivNotificationScreen;
    this.ivPasswordLockEnabled = ivPasswordLockEnabled;
    this.ivPin = ivPin;
    this.ivResetTime = ivResetTime;
    this.ivTheme = ivTheme;
    this.rlResetTime = rlResetTime;
    this.rlTheme = rlTheme;
    this.swPasswordLockEnabled = swPasswordLockEnabled;
    this.swPin = swPin;
    this.swVoiceMessageValue = swVoiceMessageValue;
    this.tvPasswordLockEnabledTitle = tvPasswordLockEnabledTitle;
    this.tvPinSummary = tvPinSummary;
    this.tvPinTitle = tvPinTitle;
    this.tvResetTimeTitle = tvResetTimeTitle;
    this.tvResetTimeValue = tvResetTimeValue;
    this.tvThemeTitle = tvThemeTitle;
    this.tvThemeValue = tvThemeValue;
    this.tvVoiceMessageSummary = tvVoiceMessageSummary;
    this.tvVoiceMessageTitle = tvVoiceMessageTitle;
  }

  /**
   * The setter is abstract so that each subclass can record the change and request a rebind along
   * with storing the value.
   */
  public abstract void setViewModel(@Nullable PreferenceViewModel viewModel);

  @Nullable
  public PreferenceViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionListener(@Nullable PreferenceFragment.ActionListener actionListener);

  @Nullable
  public PreferenceFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ContentsPreferenceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ContentsPreferenceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects which generated binding ViewDataBinding builds, and the result is
    // typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contents_preference_other, root, attachToRoot, component);
  }

  @NonNull
  public static ContentsPreferenceOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ContentsPreferenceOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root gets no parent layout parameters
    // and stays detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.contents_preference_other, null, false, component);
  }

  /**
   * The view must be the root of an inflated contents_preference_other layout, as the layout id
   * below is used to look up its binding.
   */
  public static ContentsPreferenceOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @Nullable
  public static ContentsPreferenceOtherBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this type, since the layout id names this binding.
    return (ContentsPreferenceOtherBinding)bind(component, view, R.layout.contents_preference_other);
  }
}
