/*
 * Fills the dependency fields of an AppUsageStatsActivity from three Providers supplied at
 * construction. The Providers are stored but not queried until injectMembers runs. It calls each
 * Provider's get once and hands the result to one static inject method per field. Those static
 * methods write straight into the activity's fields, so the fields must be visible within this
 * package.
 */
package com.pelsanix.appofftimer.ui.aus;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * AppUsageStatsActivity에 DI(의존성 주입) 등록이 필요한 멤버를 나타내는 dagger용 보일러 플레이트 클래스
 */
public final class AppUsageStatsActivity_MembersInjector implements MembersInjector<AppUsageStatsActivity> {
    /**
     * Held unresolved. get is called on every injectMembers call, so the lookup happens at
     * injection time rather than when this injector is built.
     */
    private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

    private final Provider<Logger> loggerProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public AppUsageStatsActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
        this.loggerProvider = loggerProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Static entry point equivalent to the constructor. It forwards the three Providers
     * positionally, in the same order the constructor takes them.
     */
    public static MembersInjector<AppUsageStatsActivity> create(
            Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
            Provider<Logger> loggerProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new AppUsageStatsActivity_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider,
              viewModelFactoryProvider);
    }

    /**
     * Assigns the dispatching injector, then the logger, then the view model factory, with no null
     * checks, so whatever each Provider returns is stored as is. If a Provider throws, the fields
     * after it stay unassigned while the earlier ones are already set.
     */
    @Override
    public void injectMembers(AppUsageStatsActivity instance) {
        injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
        injectLogger(instance, loggerProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static so a single field can be set with a value already in hand, without going through any
     * Provider.
     */
    public static void injectDispatchingAndroidInjector(AppUsageStatsActivity instance,
                                                        DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
        instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
    }

    public static void injectLogger(AppUsageStatsActivity instance, Logger logger) {
        instance.logger = logger;
    }

    public static void injectViewModelFactory(AppUsageStatsActivity instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
