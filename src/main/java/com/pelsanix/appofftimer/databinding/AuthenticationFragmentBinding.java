/*
 * Binds the authentication_fragment layout to an AuthenticationViewModel and keeps direct
 * references to its enter button, content container, password field and error text. The static
 * inflate and bind entry points pass this layout's id to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. setViewModel is abstract and implemented by
 * AuthenticationFragmentBindingImpl, which also writes mViewModel.
 */
package com.pelsanix.appofftimer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelsanix.appofftimer.R;
import com.pelsanix.appofftimer.ui.auth.AuthenticationViewModel;

public abstract class AuthenticationFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button btnEnter;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView tvErrorMessage;

    /**
     * Written only by the subclass's setViewModel; getViewModel returns it as-is, null until one
     * is set.
     */
    @Bindable
    protected AuthenticationViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the Impl passes
     * 2, one for the error flag and one for the password.
     */
    protected AuthenticationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnEnter, LinearLayout content, EditText etPassword, TextView tvErrorMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEnter = btnEnter;
        this.content = content;
        this.etPassword = etPassword;
        this.tvErrorMessage = tvErrorMessage;
    }

    public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

    @Nullable
    public AuthenticationViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The Impl constructor requires it to supply
        // AppBindingAdapters, so a default must be set before inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AuthenticationFragmentBinding>inflateInternal(inflater, R.layout.authentication_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the root gets no parent layout params and is not attached
        // to any container.
        return ViewDataBinding.<AuthenticationFragmentBinding>inflateInternal(inflater, R.layout.authentication_fragment, null, false, component);
    }
    public static AuthenticationFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AuthenticationFragmentBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast succeeds only for a view inflated from authentication_fragment; the base method
        // returns a plain ViewDataBinding.
        return (AuthenticationFragmentBinding)bind(component, view, R.layout.authentication_fragment);
    }
}
