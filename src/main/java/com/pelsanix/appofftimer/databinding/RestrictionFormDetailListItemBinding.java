/*
 * Describes the views and variables of the restriction_form_detail_list_item layout and creates
 * bindings for it. Each view is a final field set once by the constructor. The item and
 * actionListener variables live in protected fields; their setters are left to a subclass, which
 * also schedules the rebind. The static inflate and bind methods reach that subclass through
 * ViewDataBinding with this layout's id, and the shorter overloads supply DataBindingUtil's
 * default component. Callers set the item and listener after creating the binding; until then the
 * getters return null.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.entity.RestrictionDetail;
import com.pelsanix.appofftimer.ui.rf.RestrictionFormDetailListAdapter;

public abstract class RestrictionFormDetailListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivOffTimer;

  @NonNull
  public final ImageView ivTimeZone;

  @NonNull
  public final ImageView ivUsageLimit;

  /**
   * llOffTimerSetting, rlTimeZoneSetting and rlUsageLimitSetting are the settings containers whose
   * visibility the subclass ties to the item's rule flags.
   */
  @NonNull
  public final LinearLayout llOffTimerSetting;

  @NonNull
  public final RelativeLayout rlIntervalTime;

  @NonNull
  public final RelativeLayout rlKillTime;

  @NonNull
  public final RelativeLayout rlOffTimer;

  @NonNull
  public final RelativeLayout rlTimeZone;

  @NonNull
  public final RelativeLayout rlTimeZoneSetting;

  @NonNull
  public final RelativeLayout rlUsageLimit;

  @NonNull
  public final RelativeLayout rlUsageLimitSetting;

  /**
   * The three switches are bound through bindEnabledRule, each with its own rule flag and the
   * current item.
   */
  @NonNull
  public final SwitchCompat swOffTimer;

  @NonNull
  public final SwitchCompat swTimeZone;

  @NonNull
  public final SwitchCompat swUsageLimit;

  /**
   * Each of the seven day toggles is bound to one day-of-week bit of the item, so adding a day
   * needs both a field here and a bit in the subclass.
   */
  @NonNull
  public final ToggleButton tbFri;

  @NonNull
  public final ToggleButton tbMon;

  @NonNull
  public final ToggleButton tbSat;

  @NonNull
  public final ToggleButton tbSun;

  @NonNull
  public final ToggleButton tbThu;

  @NonNull
  public final ToggleButton tbTue;

  @NonNull
  public final ToggleButton tbWed;

  @NonNull
  public final TextView tvIntervalTimeTitle;

  @NonNull
  public final TextView tvIntervalTimeValue;

  @NonNull
  public final TextView tvKillTimeTitle;

  @NonNull
  public final TextView tvKillTimeValue;

  @NonNull
  public final TextView tvTimeZoneList;

  @NonNull
  public final TextView tvTimeZoneTitle;

  @NonNull
  public final TextView tvUsageLimitTitle;

  @NonNull
  public final TextView tvUsageLimitValue;

  /**
   * The row's current data; null until setItem runs, and the subclass still passes it to the
   * binding adapters when null.
   */
  @Bindable
  protected RestrictionDetail mItem;

  /**
   * The receiver of the row's clicks. While it is null, the subclass gives the time and time-zone
   * rows no click listener, and clicks on the rule rows do nothing.
   */
  @Bindable
  protected RestrictionFormDetailListAdapter.ActionListener mActionListener;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the subclass passes 0
   * and then each view in the order of this parameter list.
   */
  protected RestrictionFormDetailListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivOffTimer, ImageView ivTimeZone, ImageView ivUsageLimit,
      LinearLayout llOffTimerSetting, RelativeLayout rlIntervalTime, RelativeLayout rlKillTime,
      RelativeLayout rlOffTimer, RelativeLayout rlTimeZone, RelativeLayout rlTimeZoneSetting,
      RelativeLayout rlUsageLimit, RelativeLayout rlUsageLimitSetting, SwitchCompat swOffTimer,
      SwitchCompat swTimeZone, SwitchCompat swUsageLimit, ToggleButton tbFri, ToggleButton tbMon,
      ToggleButton tbSat, ToggleButton tbSun, ToggleButton tbThu, ToggleButton tbTue,
      ToggleButton tbWed, TextView tvIntervalTimeTitle, TextView tvIntervalTimeValue,
      TextView tvKillTimeTitle, TextView tvKillTimeValue, TextView tvTimeZoneList,
      TextView tvTimeZoneTitle, TextView tvUsageLimitTitle, TextView tvUsageLimitValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivOffTimer = ivOffTimer;
    this.ivTimeZone = ivTimeZone;
    this.ivUsageLimit = ivUsageLimit;
    this.llOffTimerSetting = llOffTimerSetting;
    this.rlIntervalTime = rlIntervalTime;
    this.rlKillTime = rlKillTime;
    this.rlOffTimer = rlOffTimer;
    this.rlTimeZone = rlTimeZone;
    this.rlTimeZoneSetting = rlTimeZoneSetting;
    this.rlUsageLimit = rlUsageLimit;
    this.rlUsageLimitSetting = rlUsageLimitSetting;
    this.swOffTimer = swOffTimer;
    this.swTimeZone = swTimeZone;
    this.swUsageLimit = swUsageLimit;
    this.tbFri = tbFri;
    this.tbMon = tbMon;
    this.tbSat = tbSat;
    this.tbSun = tbSun;
    this.tbThu = tbThu;
    this.tbTue = tbTue;
    this.tbWed = tbWed;
    this.tvIntervalTimeTitle = tvIntervalTimeTitle;
    this.tvIntervalTimeValue = tvIntervalTimeValue;
    this.tvKillTimeTitle = tvKillTimeTitle;
    this.tvKillTimeValue = tvKillTimeValue;
    this.tvTimeZoneList = tvTimeZoneList;
    this.tvTimeZoneTitle = tvTimeZoneTitle;
    this.tvUsageLimitTitle = tvUsageLimitTitle;
    this.tvUsageLimitValue = tvUsageLimitValue;
  }

  /**
   * An implementation must store the item, mark it dirty and request a rebind; the views change
   * only on the next executeBindings, not during this call.
   */
  public abstract void setItem(@Nullable RestrictionDetail item);

  @Nullable
  public RestrictionDetail getItem() {
    return mItem;
  }

  public abstract void setActionListener(
      @Nullable RestrictionFormDetailListAdapter.ActionListener actionListener);

  @Nullable
  public RestrictionFormDetailListAdapter.ActionListener getActionListener() {
    return mActionListener;
  }

  /**
   * Uses the default component; attachToRoot true adds the inflated view to root, as with
   * LayoutInflater.
   */
  @NonNull
  public static RestrictionFormDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The default-component overload routes through this one, which is kept for callers that supply
   * their own component.
   */
  @Deprecated
  @NonNull
  public static RestrictionFormDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RestrictionFormDetailListItemBinding>inflateInternal(inflater, R.layout.restriction_form_detail_list_item, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout params from one.
   */
  @NonNull
  public static RestrictionFormDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RestrictionFormDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RestrictionFormDetailListItemBinding>inflateInternal(inflater, R.layout.restriction_form_detail_list_item, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static RestrictionFormDetailListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RestrictionFormDetailListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RestrictionFormDetailListItemBinding)bind(component, view, R.layout.restriction_form_detail_list_item);
  }
}
