/*
 * Fills the dispatching injector and view model factory fields of an AuthenticationActivity. Both
 * Providers are resolved only inside injectMembers. It assigns the dispatching injector before the
 * factory, through static setters that write the activity fields directly.
 */
package com.pelsanix.appofftimer.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * AuthenticationActivity에 DI(의존성 주입) 등록이 필요한 멤버를 나타내는 dagger용 보일러 플레이트 클래스
 */
public final class AuthenticationActivity_MembersInjector implements MembersInjector<AuthenticationActivity> {

    /**
     * Declared in the reverse order of the constructor parameters. Declaration order has no effect
     * here, since the constructor assigns each field by name.
     */
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    public AuthenticationActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Takes the dispatching injector Provider first and the factory Provider second, matching the
     * constructor.
     */
    public static MembersInjector<AuthenticationActivity> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AuthenticationActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * Each call queries both Providers again and overwrites both fields on the given activity.
     */
    @Override
    public void injectMembers(AuthenticationActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    public static void injectDispatchingAndroidInjector(AuthenticationActivity instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectViewModelFactory(AuthenticationActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
