/*
 * Declares the binding type for the contents_restriction layout. It holds public final references
 * to the layout's image, progress, container, text and plain views, plus one bindable variable, a
 * RestrictionRelatedInfoAndInstalledAppInfo. A concrete subclass passes the views to the
 * constructor and implements setRestriction, deciding how a new value marks views for redraw. The
 * static inflate and bind overloads route through ViewDataBinding with this layout's id, either
 * using the default binding component or one supplied by the caller, and cast the result to this
 * type.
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

public abstract class ContentsRestrictionBinding extends ViewDataBinding {
    /**
     * The image views are exposed directly for callers that adjust them outside of binding.
     */
    @NonNull
    public final android.widget.ImageView ivDayOfWeek;
    @NonNull
    public final android.widget.ImageView ivLimitGreen;
    @NonNull
    public final android.widget.ImageView ivSandGreen;
    @NonNull
    public final android.widget.ImageView ivTimeZoneGreen;
    /**
     * A progress bar the subclass or callers can update alongside the limit text views.
     */
    @NonNull
    public final android.widget.ProgressBar pbLimitProgress;
    /**
     * The four RelativeLayout containers, with the plain View fields further down sharing the same
     * four prefixes.
     */
    @NonNull
    public final android.widget.RelativeLayout rlDayOfWeek;
    @NonNull
    public final android.widget.RelativeLayout rlOffTimer;
    @NonNull
    public final android.widget.RelativeLayout rlTimeZone;
    @NonNull
    public final android.widget.RelativeLayout rlUsageLimit;
    @NonNull
    public final android.widget.TextView tvCumulativeUsageTime;
    /**
     * The seven weekday text views are separate fields, so each can be styled on its own.
     */
    @NonNull
    public final android.widget.TextView tvFri;
    @NonNull
    public final android.widget.TextView tvIntervalTime;
    @NonNull
    public final android.widget.TextView tvIntervalTimeLabel;
    @NonNull
    public final android.widget.TextView tvKillTime;
    @NonNull
    public final android.widget.TextView tvKillTimeLabel;
    @NonNull
    public final android.widget.TextView tvLimitLabel;
    @NonNull
    public final android.widget.TextView tvLimitTime;
    @NonNull
    public final android.widget.TextView tvMon;
    @NonNull
    public final android.widget.TextView tvSat;
    @NonNull
    public final android.widget.TextView tvSun;
    @NonNull
    public final android.widget.TextView tvThu;
    @NonNull
    public final android.widget.TextView tvTimeZoneLabel;
    @NonNull
    public final android.widget.TextView tvTimeZoneList;
    @NonNull
    public final android.widget.TextView tvTue;
    @NonNull
    public final android.widget.TextView tvWed;
    @NonNull
    public final View vwDayOfWeek;
    @NonNull
    public final View vwOffTimer;
    @NonNull
    public final View vwTimeZone;
    @NonNull
    public final View vwUsageLimit;
    /**
     * Written by the subclass's setRestriction. getRestriction returns null until that setter
     * runs.
     */
    @Bindable
    protected com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo mRestriction;

    /**
     * The subclass must pass views in exactly this alphabetical order. Many parameters share the
     * TextView type, so swapping two still compiles but wires the wrong view to a field.
     */
    protected ContentsRestrictionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ImageView ivDayOfWeek, android.widget.ImageView ivLimitGreen,
        android.widget.ImageView ivSandGreen, android.widget.ImageView ivTimeZoneGreen,
        android.widget.ProgressBar pbLimitProgress, android.widget.RelativeLayout rlDayOfWeek,
        android.widget.RelativeLayout rlOffTimer, android.widget.RelativeLayout rlTimeZone,
        android.widget.RelativeLayout rlUsageLimit, android.widget.TextView tvCumulativeUsageTime,
        android.widget.TextView tvFri, android.widget.TextView tvIntervalTime,
        android.widget.TextView tvIntervalTimeLabel, android.widget.TextView tvKillTime,
        android.widget.TextView tvKillTimeLabel, android.widget.TextView tvLimitLabel,
        android.widget.TextView tvLimitTime, android.widget.TextView tvMon, android.widget.TextView tvSat,
        android.widget.TextView tvSun, android.widget.TextView tvThu, android.widget.TextView tvTimeZoneLabel,
        android.widget.TextView tvTimeZoneList, android.widget.TextView tvTue, android.widget.TextView tvWed,
        View vwDayOfWeek, View vwOffTimer, View vwTimeZone, View vwUsageLimit) {
        // _localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDayOfWeek = ivDayOfWeek;
        this.ivLimitGreen = ivLimitGreen;
        this.ivSandGreen = ivSandGreen;
        this.ivTimeZoneGreen = ivTimeZoneGreen;
        this.pbLimitProgress = pbLimitProgress;
        this.rlDayOfWeek = rlDayOfWeek;
        this.rlOffTimer = rlOffTimer;
        this.rlTimeZone = rlTimeZone;
        this.rlUsageLimit = rlUsageLimit;
        this.tvCumulativeUsageTime = tvCumulativeUsageTime;
        this.tvFri = tvFri;
        this.tvIntervalTime = tvIntervalTime;
        this.tvIntervalTimeLabel = tvIntervalTimeLabel;
        this.tvKillTime = tvKillTime;
        this.tvKillTimeLabel = tvKillTimeLabel;
        this.tvLimitLabel = tvLimitLabel;
        this.tvLimitTime = tvLimitTime;
        this.tvMon = tvMon;
        this.tvSat = tvSat;
        this.tvSun = tvSun;
        this.tvThu = tvThu;
        this.tvTimeZoneLabel = tvTimeZoneLabel;
        this.tvTimeZoneList = tvTimeZoneList;
        this.tvTue = tvTue;
        this.tvWed = tvWed;
        this.vwDayOfWeek = vwDayOfWeek;
        this.vwOffTimer = vwOffTimer;
        this.vwTimeZone = vwTimeZone;
        this.vwUsageLimit = vwUsageLimit;
    }
    /**
     * Abstract so the concrete binding can flag its dirty state and request a rebind when the
     * value changes.
     */
    public abstract void setRestriction(@Nullable com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo restriction);
    @Nullable
    public com.pelsanix.appofftimer.data.RestrictionRelatedInfoAndInstalledAppInfo getRestriction() {
        return mRestriction;
    }
    @NonNull
    public static ContentsRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the layout id maps to this binding type in the component's
        // registry.
        return (ContentsRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contents_restriction, root, attachToRoot, component);
    }
    @NonNull
    public static ContentsRestrictionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsRestrictionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so layout params from a parent are not
        // applied.
        return (ContentsRestrictionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.contents_restriction, null, false, component);
    }
    @NonNull
    public static ContentsRestrictionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsRestrictionBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses a view that has already been inflated. The supplied component, possibly null, is
        // used for adapter lookup.
        return (ContentsRestrictionBinding)bind(component, view, R.layout.contents_restriction);
    }
}
