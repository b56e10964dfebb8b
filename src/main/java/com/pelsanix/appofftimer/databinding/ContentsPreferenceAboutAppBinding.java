/*
 * Binds the contents_preference_about_app layout to a PreferenceFragment.ActionListener and keeps
 * references to six text views, for FAQ, help, privacy policy, terms of service, version and
 * version summary. This layout binds only that listener variable; the binding takes no data
 * object. The static inflate and bind entry points pass this layout's id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. setActionListener is abstract; the
 * subclass implementing it is expected to store into mActionListener, which getActionListener
 * returns.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.preference.PreferenceFragment;

public abstract class ContentsPreferenceAboutAppBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFaq;
    @NonNull
    public final TextView tvHelp;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvTermsOfService;
    @NonNull
    public final TextView tvVersion;
    @NonNull
    public final TextView tvVersionSummary;

    /**
     * Stays null until setActionListener is called on the concrete binding; getActionListener
     * returns it unchanged.
     */
    @Bindable
    protected PreferenceFragment.ActionListener mActionListener;

    /**
     * _localFieldCount reserves observable slots in the base class. The six views arrive already
     * resolved from the inflated layout and are kept in final fields.
     */
    protected ContentsPreferenceAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView tvFaq, TextView tvHelp, TextView tvPrivacyPolicy, TextView tvTermsOfService,
        TextView tvVersion, TextView tvVersionSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFaq = tvFaq;
        this.tvHelp = tvHelp;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvTermsOfService = tvTermsOfService;
        this.tvVersion = tvVersion;
        this.tvVersionSummary = tvVersionSummary;
    }

    public abstract void setActionListener(@Nullable PreferenceFragment.ActionListener actionListener);

    @Nullable
    public PreferenceFragment.ActionListener getActionListener() {
        return mActionListener;
    }

    @NonNull
    public static ContentsPreferenceAboutAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil, which may be null if
        // none was configured.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceAboutAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The component parameter is typed Object and passed through to inflateInternal.
        return ViewDataBinding.<ContentsPreferenceAboutAppBinding>inflateInternal(inflater, R.layout.contents_preference_about_app, root, attachToRoot, component);
    }
    @NonNull
    public static ContentsPreferenceAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContentsPreferenceAboutAppBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding.<ContentsPreferenceAboutAppBinding>inflateInternal(inflater, R.layout.contents_preference_about_app, null, false, component);
    }
    public static ContentsPreferenceAboutAppBinding bind(@NonNull View view) {
        // Binds an already inflated view, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ContentsPreferenceAboutAppBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast is needed because the base bind returns a plain ViewDataBinding. It holds only
        // for a view inflated from contents_preference_about_app.
        return (ContentsPreferenceAboutAppBinding)bind(component, view, R.layout.contents_preference_about_app);
    }
}
