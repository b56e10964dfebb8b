/*
 * Declares the abstract binding for the password_input_dialog_fragment layout. It exposes the two
 * EditText views and holds two MutableLiveData<String> variables, one for the password and one for
 * its confirmation. The concrete subclass implements the setters. Callers get an instance from the
 * static inflate or bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this layout id, and uses DataBindingUtil's default component when none
 * is passed.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.pelsanix.appofftimer.R;

public abstract class PasswordInputDialogFragmentBinding extends ViewDataBinding {
  /**
   * First password field, taken by the subclass from slot 1 of the mapped view array.
   */
  @NonNull
  public final EditText etPassword;

  /**
   * Confirmation field, taken from slot 2 of the mapped view array.
   */
  @NonNull
  public final EditText etPasswordAgain;

  /**
   * Backing field for the password variable, read by getPassword and by the subclass's bindings.
   * It stays null until setPassword is called.
   */
  @Bindable
  protected MutableLiveData<String> mPassword;

  /**
   * Backing field for the confirmation variable, read by getPasswordConfirm and by the subclass's
   * bindings.
   */
  @Bindable
  protected MutableLiveData<String> mPasswordConfirm;

  /**
   * _localFieldCount tells ViewDataBinding how many observed slots to track. The subclass passes
   * 2, one per LiveData variable.
   */
  protected PasswordInputDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etPassword, EditText etPasswordAgain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPasswordAgain = etPasswordAgain;
  }

  /**
   * The subclass stores the value, observes it and requests a rebind. Null is accepted.
   */
  public abstract void setPassword(@Nullable MutableLiveData<String> Password);

  @Nullable
  public MutableLiveData<String> getPassword() {
    return mPassword;
  }

  public abstract void setPasswordConfirm(@Nullable MutableLiveData<String> PasswordConfirm);

  @Nullable
  public MutableLiveData<String> getPasswordConfirm() {
    return mPasswordConfirm;
  }

  /**
   * Uses the default binding component, so the deprecated overload below receives whatever
   * DataBindingUtil currently holds.
   */
  @NonNull
  public static PasswordInputDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PasswordInputDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.password_input_dialog_fragment and returns its binding.
    // attachToRoot keeps LayoutInflater's meaning.
    return ViewDataBinding.<PasswordInputDialogFragmentBinding>inflateInternal(inflater, R.layout.password_input_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static PasswordInputDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)
   */
  @NonNull
  @Deprecated
  public static PasswordInputDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the view unattached, so the caller must add it
    // somewhere.
    return ViewDataBinding.<PasswordInputDialogFragmentBinding>inflateInternal(inflater, R.layout.password_input_dialog_fragment, null, false, component);
  }

  public static PasswordInputDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   * @Deprecated Use DataBindingUtil.bind(view, DataBindingComponent)
   */
  @Deprecated
  public static PasswordInputDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from password_input_dialog_fragment, because
    // ViewDataBinding.bind picks the binding class by that layout id.
    return (PasswordInputDialogFragmentBinding)bind(component, view, R.layout.password_input_dialog_fragment);
  }
}
