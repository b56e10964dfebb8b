/*
 * Describes the views and variables of the restriction_form_detail_list_item_header layout. It has
 * seven views as final fields, plus restriction, packages and actionListener variables whose
 * setters a subclass supplies. The static inflate and bind methods create that subclass through
 * ViewDataBinding with this layout's id, and the shorter overloads use DataBindingUtil's default
 * component. Each getter returns the value its setter last stored, or null before that.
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
import com.pelsanix.appofftimer.entity.Restriction;
import com.pelsanix.appofftimer.entity.RestrictionPackage;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter;
import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

public abstract class RestrictionFormDetailListItemHeaderBinding extends ViewDataBinding {
  /**
   * A FlexboxLayout, which lays its children out in lines that wrap when a line is full.
   */
  @NonNull
  public final FlexboxLayout flApps;

  @NonNull
  public final RelativeLayout rfApps;

  @NonNull
  public final RelativeLayout rfGroupName;

  @NonNull
  public final TextView tvAppsLabel;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvGroupNameLabel;

  @NonNull
  public final TextView tvHint;

  @Bindable
  protected Restriction mRestriction;

  /**
   * The packages to show; may be null, and getPackages returns whichever list was last set.
   */
  @Bindable
  protected List<RestrictionPackage> mPackages;

  @Bindable
  protected RestrictionFormDetailListAdapter.ActionListener mActionListener;

  /**
   * Views arrive in this parameter order and are stored once; only the variable fields change
   * after construction.
   */
  protected RestrictionFormDetailListItemHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlexboxLayout flApps, RelativeLayout rfApps, RelativeLayout rfGroupName,
      TextView tvAppsLabel, TextView tvGroupName, TextView tvGroupNameLabel, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flApps = flApps;
    this.rfApps = rfApps;
    this.rfGroupName = rfGroupName;
    this.tvAppsLabel = tvAppsLabel;
    this.tvGroupName = tvGroupName;
    this.tvGroupNameLabel = tvGroupNameLabel;
    this.tvHint = tvHint;
  }

  /**
   * An implementation must store the value, mark it dirty and request a rebind, as the item
   * binding's setters do; the views update on the next bind pass.
   */
  public abstract void setRestriction(@Nullable Restriction restriction);

  @Nullable
  public Restriction getRestriction() {
    return mRestriction;
  }

  public abstract void setPackages(@Nullable List<RestrictionPackage> packages);

  @Nullable
  public List<RestrictionPackage> getPackages() {
    return mPackages;
  }

  public abstract void setActionListener(
      @Nullable RestrictionFormDetailListAdapter.ActionListener actionListener);

  @Nullable
  public RestrictionFormDetailListAdapter.ActionListener getActionListener() {
    return mActionListener;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated view to root.
   */
  @NonNull
  public static RestrictionFormDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default-component overload routes through this one, which takes an explicit component.
   */
  @Deprecated
  @NonNull
  public static RestrictionFormDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictionFormDetailListItemHeaderBinding>inflateInternal(inflater, R.layout.restriction_form_detail_list_item_header, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no parent layout params.
   */
  @NonNull
  public static RestrictionFormDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionFormDetailListItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionFormDetailListItemHeaderBinding>inflateInternal(inflater, R.layout.restriction_form_detail_list_item_header, null, false, component);
  }

  /**
   * Binds a view already inflated from the header layout, using the default component.
   */
  public static RestrictionFormDetailListItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictionFormDetailListItemHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RestrictionFormDetailListItemHeaderBinding)bind(component, view, R.layout.restriction_form_detail_list_item_header);
  }
}
