/*
 * Builds AppUsageStatsViewModel instances from a usage stats repository, an app container and a
 * permission repository. The three Providers are captured at construction. Each get call resolves
 * all three and passes them to newInstance, which calls the view model constructor, so every get
 * returns a freshly created view model. newInstance can also be called directly with ready values,
 * skipping the Providers.
 */
package com.pelsanix.appofftimer.ui.aus;

import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.repository.PermissionRepository;
import com.pelsanix.appofftimer.repository.UsageStatsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * dagger용 팩토리 보일러 플레이트 클래스
 */
public final class AppUsageStatsViewModel_Factory implements Factory<AppUsageStatsViewModel> {
    /**
     * These three fields are resolved in declaration order, which is also the argument order of
     * newInstance and of the view model constructor.
     */
    private final Provider<UsageStatsRepository> usageStatsRepositoryProvider;
    private final Provider<AppContainer> appContainerProvider;
    private final Provider<PermissionRepository> permissionRepositoryProvider;

    public AppUsageStatsViewModel_Factory(
            Provider<UsageStatsRepository> usageStatsRepositoryProvider,
            Provider<AppContainer> appContainerProvider,
            Provider<PermissionRepository> permissionRepositoryProvider) {
        this.usageStatsRepositoryProvider = usageStatsRepositoryProvider;
        this.appContainerProvider = appContainerProvider;
        this.permissionRepositoryProvider = permissionRepositoryProvider;
    }

    /**
     * Not cached: repeated calls resolve the Providers again and construct separate view model
     * objects.
     */
    @Override
    public AppUsageStatsViewModel get() {
        return newInstance(usageStatsRepositoryProvider.get(), appContainerProvider.get(),
                permissionRepositoryProvider.get());
    }

    public static AppUsageStatsViewModel_Factory create(
            Provider<UsageStatsRepository> usageStatsRepositoryProvider,
            Provider<AppContainer> appContainerProvider,
            Provider<PermissionRepository> permissionRepositoryProvider) {
        return new AppUsageStatsViewModel_Factory(usageStatsRepositoryProvider, appContainerProvider,
                permissionRepositoryProvider);
    }

    /**
     * Passes its arguments through unchanged, so a null repository or container reaches the view
     * model constructor as null.
     */
    public static AppUsageStatsViewModel newInstance(UsageStatsRepository usageStatsRepository,
                                                     AppContainer appContainer,
                                                     PermissionRepository permissionRepository) {
        return new AppUsageStatsViewModel(usageStatsRepository, appContainer, permissionRepository);
    }
}
