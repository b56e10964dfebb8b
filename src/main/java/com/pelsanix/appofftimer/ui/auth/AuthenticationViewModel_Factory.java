/*
 * Creates AuthenticationViewModel instances from a PasswordHelper. get resolves the stored
 * Provider and passes the helper to newInstance, which constructs a new view model on every call.
 */
package com.pelsanix.appofftimer.ui.auth;

import com.pelsanix.appofftimer.helper.PasswordHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger용 팩토리 보일러 플레이트 클래스
 */
public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {

    private final Provider<PasswordHelper> passwordHelperProvider;

    public AuthenticationViewModel_Factory(Provider<PasswordHelper> passwordHelperProvider) {
        this.passwordHelperProvider = passwordHelperProvider;
    }

    @Override
    public AuthenticationViewModel get() {
        return newInstance(passwordHelperProvider.get());
    }

    public static AuthenticationViewModel_Factory create(Provider<PasswordHelper> passwordHelperProvider) {
        return new AuthenticationViewModel_Factory(passwordHelperProvider);
    }

    /**
     * Can be called directly with an existing PasswordHelper, without going through a Provider.
     */
    public static AuthenticationViewModel newInstance(PasswordHelper passwordHelper) {
        return new AuthenticationViewModel(passwordHelper);
    }
}
