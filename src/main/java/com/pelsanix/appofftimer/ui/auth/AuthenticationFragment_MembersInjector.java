/*
 * Fills the device API, view model factory and logger fields of an AuthenticationFragment. The
 * Providers handed to the constructor or to create are kept unresolved until injectMembers runs.
 * It gets one value from each Provider and assigns it through a static per-field setter. The
 * setters write the fragment's fields directly and can be called alone when a value is already
 * available.
 */
package com.pelsanix.appofftimer.ui.auth;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * AuthenticationFragment에 DI(의존성 주입)가 필요한 멤버를 나타내는 dagger용 보일러 플레이트 클래스
 */
public final class AuthenticationFragment_MembersInjector implements MembersInjector<AuthenticationFragment> {
    private final Provider<DeviceApi> deviceApiProvider;
    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
    private final Provider<Logger> loggerProvider;

    public AuthenticationFragment_MembersInjector(
            Provider<DeviceApi> deviceApiProvider
            , Provider<ViewModelProvider.Factory> viewModelFactoryProvider
            , Provider<Logger> loggerProvider
    ) {
        this.deviceApiProvider = deviceApiProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.loggerProvider = loggerProvider;
    }

    /**
     * Forwards its three Providers to the constructor in the same order: device API, view model
     * factory, logger.
     */
    public static MembersInjector<AuthenticationFragment> create(
            Provider<DeviceApi> deviceApiProvider
            , Provider<ViewModelProvider.Factory> viewModelFactoryProvider
            , Provider<Logger> loggerProvider
    ) {
        return new AuthenticationFragment_MembersInjector(
                deviceApiProvider
                , viewModelFactoryProvider
                , loggerProvider
        );
    }

    /**
     * Assigns in the order device API, factory, logger. A Provider that throws leaves the later
     * fields unassigned.
     */
    @Override
    public void injectMembers(AuthenticationFragment instance) {
        injectDeviceApi(instance, deviceApiProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectLogger(instance, loggerProvider.get());
    }

    /**
     * Writes the field without a null check, so null is stored as given.
     */
    public static void injectDeviceApi(
            AuthenticationFragment instance,
            DeviceApi deviceApi) {
        instance.deviceApi = deviceApi;
    }

    public static void injectViewModelFactory(
            AuthenticationFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectLogger(
            AuthenticationFragment instance,
            Logger logger) {
        instance.logger = logger;
    }
}
