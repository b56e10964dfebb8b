/*
 * Declares the binding for the special app access dialog layout. It holds public references to a
 * progress bar, a data container, a RecyclerView, a text view and two divider views. It also holds
 * two bindable inputs: a LiveData of a Resource holding a list of SpecialAppAccess entries, and a
 * contents string. Subclasses implement both setters to store a value and schedule a rebind; the
 * getters return the last stored value, or null before any set. The static inflate and bind
 * methods create or attach an instance for special_app_access_dialog_fragment, using
 * DataBindingUtil's default component unless one is passed.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.Resource;
import com.pelsanix.appofftimer.data.SpecialAppAccess;

import java.util.List;

public abstract class SpecialAppAccessDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pbProgress;

  @NonNull
  public final RelativeLayout rlData;

  @NonNull
  public final RecyclerView rvSpecialAppAccessList;

  @NonNull
  public final TextView tvContents;

  @NonNull
  public final View vwDividerProgress;

  @NonNull
  public final View vwDividerTop;

  /**
   * Holds the LiveData itself, not its current value; getResource returns the same reference.
   */
  @Bindable
  protected LiveData<Resource<List<SpecialAppAccess>>> mResource;

  /**
   * Text for the dialog's contents; null until setContents is called.
   */
  @Bindable
  protected String mContents;

  /**
   * Receives the views already located by the subclass; _localFieldCount sizes the table of
   * observable slots.
   */
  protected SpecialAppAccessDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar pbProgress, RelativeLayout rlData,
      RecyclerView rvSpecialAppAccessList, TextView tvContents, View vwDividerProgress,
      View vwDividerTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pbProgress = pbProgress;
    this.rlData = rlData;
    this.rvSpecialAppAccessList = rvSpecialAppAccessList;
    this.tvContents = tvContents;
    this.vwDividerProgress = vwDividerProgress;
    this.vwDividerTop = vwDividerTop;
  }

  public abstract void setResource(@Nullable LiveData<Resource<List<SpecialAppAccess>>> resource);

  @Nullable
  public LiveData<Resource<List<SpecialAppAccess>>> getResource() {
    return mResource;
  }

  public abstract void setContents(@Nullable String contents);

  @Nullable
  public String getContents() {
    return mContents;
  }

  @NonNull
  public static SpecialAppAccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAppAccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SpecialAppAccessDialogFragmentBinding>inflateInternal(inflater, R.layout.special_app_access_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SpecialAppAccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAppAccessDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no container layout
    // parameters.
    return ViewDataBinding.<SpecialAppAccessDialogFragmentBinding>inflateInternal(inflater, R.layout.special_app_access_dialog_fragment, null, false, component);
  }

  @NonNull
  public static SpecialAppAccessDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpecialAppAccessDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (SpecialAppAccessDialogFragmentBinding)bind(component, view, R.layout.special_app_access_dialog_fragment);
  }
}
