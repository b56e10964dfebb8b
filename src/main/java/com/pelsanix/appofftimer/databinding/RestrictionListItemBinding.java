/*
 * Declares the binding for the restriction list item layout. It holds public final references to
 * the item's views, including the binding of an included restriction layout, plus one bindable
 * restriction entry. Subclasses implement setRestriction to store the entry and schedule a rebind.
 * The static inflate and bind methods create or attach an instance for restriction_list_item; the
 * overloads without a component use DataBindingUtil's default component.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo;

public abstract class RestrictionListItemBinding extends ViewDataBinding {
  @NonNull
  public final ContentsRestrictionBinding icRestriction;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIcon1;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final ImageView ivIcon4;

  @NonNull
  public final LinearLayout llSwitchContainer;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final SwitchCompat swOffTimer;

  @NonNull
  public final SwitchCompat swTimeZone;

  @NonNull
  public final SwitchCompat swUsageLimit;

  @NonNull
  public final TextView tvLabel;

  /**
   * Backing field for getRestriction; only the subclass setter writes it, and it stays null until
   * a restriction is set.
   */
  @Bindable
  protected RestrictionRelatedInfoAndInstalledAppInfo mRestriction;

  /**
   * _localFieldCount sizes the table of observable slots the base class tracks for this binding.
   */
  protected RestrictionListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentsRestrictionBinding icRestriction, ImageView ivIcon, ImageView ivIcon1,
      ImageView ivIcon2, ImageView ivIcon3, ImageView ivIcon4, LinearLayout llSwitchContainer,
      RelativeLayout rlIcon, SwitchCompat swOffTimer, SwitchCompat swTimeZone,
      SwitchCompat swUsageLimit, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icRestriction = icRestriction;
    this.ivIcon = ivIcon;
    this.ivIcon1 = ivIcon1;
    this.ivIcon2 = ivIcon2;
    this.ivIcon3 = ivIcon3;
    this.ivIcon4 = ivIcon4;
    this.llSwitchContainer = llSwitchContainer;
    this.rlIcon = rlIcon;
    this.swOffTimer = swOffTimer;
    this.swTimeZone = swTimeZone;
    this.swUsageLimit = swUsageLimit;
    this.tvLabel = tvLabel;
  }

  /**
   * Implementations store the entry and request a rebind; null is accepted.
   */
  public abstract void setRestriction(@Nullable RestrictionRelatedInfoAndInstalledAppInfo Restriction);

  @Nullable
  public RestrictionRelatedInfoAndInstalledAppInfo getRestriction() {
    return mRestriction;
  }

  @NonNull
  public static RestrictionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionListItemBinding>inflateInternal(inflater, R.layout.restriction_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RestrictionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionListItemBinding>inflateInternal(inflater, R.layout.restriction_list_item, null, false, component);
  }

  @NonNull
  public static RestrictionListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RestrictionListItemBinding)bind(component, view, R.layout.restriction_list_item);
  }
}
