/*
 * Abstract binding for the off-timer preference layout. It holds the five view references and the
 * two @Bindable variables, and its static inflate and bind helpers go through ViewDataBinding for
 * R.layout.contents_preference_off_timer. The setters are abstract so the concrete subclass can
 * record dirty state and schedule a rebind.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;
import com.pelsanix.appofftimer.ui.preference.PreferenceViewModel;

public abstract class ContentsPreferenceOffTimerBinding extends ViewDataBinding {

    /**
     * Protected so the subclass setter can assign it and read it during its binding pass.
     */
    @Bindable
    protected PreferenceFragment.ActionListener mActionListener;
    @Bindable
    protected PreferenceViewModel mViewModel;


    /**
     * View references are final and set once from the subclass's bindings array.
     */
    public final android.widget.ImageView ivOffTimer;
    public final android.widget.TextView tvIntervalTimeTitle;
    public final android.widget.TextView tvIntervalTimeValue;
    public final android.widget.TextView tvKillTimeTitle;
    public final android.widget.TextView tvKillTimeValue;
    @Nullable
    public com.pelsanix.appofftimer.ui.preference.PreferenceViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Left abstract: the implementation decides which dirty bits a new value marks.
     */
    public abstract void setViewModel(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceViewModel viewModel);
    public abstract void setActionListener(@Nullable com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener actionListener);
    @Nullable
    public com.pelsanix.appofftimer.ui.preference.PreferenceFragment.ActionListener getActionListener() {
        return mActionListener;
    }
    /**
     * _localFieldCount is the number of observable fields the subclass registers.
     */
    protected ContentsPreferenceOffTimerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivOffTimer
        , android.widget.TextView tvIntervalTimeTitle
        , android.widget.TextView tvIntervalTimeValue
        , android.widget.TextView tvKillTimeTitle
        , android.widget.TextView tvKillTimeValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivOffTimer = ivOffTimer;
        this.tvIntervalTimeTitle = tvIntervalTimeTitle;
        this.tvIntervalTimeValue = tvIntervalTimeValue;
        this.tvKillTimeTitle = tvKillTimeTitle;
        this.tvKillTimeValue = tvKillTimeValue;
    }
    @NonNull
    public static ContentsPreferenceOffTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing no component falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceOffTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout id producing a binding of this type.
        return (ContentsPreferenceOffTimerBinding)inflateInternal(inflater, R.layout.contents_preference_off_timer, root, attachToRoot, component);
    }
    @NonNull
    public static ContentsPreferenceOffTimerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceOffTimerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned root
        // view itself.
        return (ContentsPreferenceOffTimerBinding)inflateInternal(inflater, R.layout.contents_preference_off_timer, null, false, component);
    }
    public static ContentsPreferenceOffTimerBinding bind(@NonNull View view) {
        // The view must be the root of this layout for the binding and the cast to succeed.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentsPreferenceOffTimerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ContentsPreferenceOffTimerBinding)bind(component, view, R.layout.contents_preference_off_timer);
    }
}
