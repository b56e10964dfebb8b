/*
 * Holds the views and bindable variables of the voice message screen, whose layout is
 * R.layout.voice_message_fragment. The screen has four buttons, for recording and playing a finish
 * timer message and an interval time message, inside a LinearLayout. It also carries two bindable
 * variables, a VoiceMessageViewModel and a VoiceMessageFragment.ActionListener. The static inflate
 * and bind methods build an instance from that layout through ViewDataBinding. The setters are
 * abstract, so a subclass decides how changes reach the buttons.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageFragment;
import com.pelsanix.appofftimer.ui.vm.VoiceMessageViewModel;

public abstract class VoiceMessageFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPlayFinishTimer;

  @NonNull
  public final Button btnPlayIntervalTime;

  @NonNull
  public final Button btnRecordFinishTimer;

  @NonNull
  public final Button btnRecordIntervalTime;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Screen state. It is written only through the subclass setViewModel and returned as-is by
   * getViewModel, so it may be null before one is set.
   */
  @Bindable
  protected VoiceMessageViewModel mViewModel;

  /**
   * Receives the screen's actions. Like the view model, it is stored by the subclass setter and
   * returned unchanged by the getter.
   */
  @Bindable
  protected VoiceMessageFragment.ActionListener mActionListener;

  /**
   * The view arguments are stored as final public fields, so the subclass must pass them already
   * resolved from the inflated layout.
   */
  protected VoiceMessageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPlayFinishTimer, Button btnPlayIntervalTime, Button btnRecordFinishTimer,
      Button btnRecordIntervalTime, LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPlayFinishTimer = btnPlayFinishTimer;
    this.btnPlayIntervalTime = btnPlayIntervalTime;
    this.btnRecordFinishTimer = btnRecordFinishTimer;
    this.btnRecordIntervalTime = btnRecordIntervalTime;
    this.llContent = llContent;
  }

  public abstract void setViewModel(@Nullable VoiceMessageViewModel ViewModel);

  @Nullable
  public VoiceMessageViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setActionListener(@Nullable VoiceMessageFragment.ActionListener ActionListener);

  @Nullable
  public VoiceMessageFragment.ActionListener getActionListener() {
    return mActionListener;
  }

  @NonNull
  public static VoiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so the layout's binding adapters come from the global
    // setting.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static VoiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here fixes which layout is inflated, and attachToRoot decides whether
    // the result is added to root.
    return ViewDataBinding.<VoiceMessageFragmentBinding>inflateInternal(inflater, R.layout.voice_message_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static VoiceMessageFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the fragment's root layout parameters are not resolved until it is placed
    // into a container.
    return ViewDataBinding.<VoiceMessageFragmentBinding>inflateInternal(inflater, R.layout.voice_message_fragment, null, false, component);
  }

  public static VoiceMessageFragmentBinding bind(@NonNull View view) {
    // Attaches this binding to a view that was already inflated from the voice message layout,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(android.view.View, DataBindingComponent)
   */
  @Deprecated
  public static VoiceMessageFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, because the ViewDataBinding bind call is looked up by the layout id and
    // returns the base binding type.
    return (VoiceMessageFragmentBinding)bind(component, view, R.layout.voice_message_fragment);
  }
}
