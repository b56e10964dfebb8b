/*
 * Builds AppContainer objects from six dependency providers. get() resolves the logger, executors,
 * device API, service API, date-time helper and restriction-detail repository in that order. It
 * passes them to newInstance, which only calls the AppContainer constructor. Nothing here caches,
 * so every get() call yields a new AppContainer and asks every provider again.
 */
package com.pelsanix.appofftimer.container;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.ServiceApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppContainer_Factory implements Factory<AppContainer> {
  /**
   * Each field holds a Provider rather than a value, so dependencies are resolved afresh on each
   * get().
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

  public AppContainer_Factory(Provider<Logger> loggerProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<ServiceApi> serviceApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionDetailRepositoryProvider = restrictionDetailRepositoryProvider;
  }

  @Override
  public AppContainer get() {
    // Arguments follow the constructor's parameter order. If any provider throws, no AppContainer
    // is built.
    return newInstance(loggerProvider.get(), appExecutorsProvider.get(), deviceApiProvider.get(), serviceApiProvider.get(), dateTimeHelperProvider.get(), restrictionDetailRepositoryProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static AppContainer_Factory create(Provider<Logger> loggerProvider,
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<ServiceApi> serviceApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    return new AppContainer_Factory(loggerProvider, appExecutorsProvider, deviceApiProvider, serviceApiProvider, dateTimeHelperProvider, restrictionDetailRepositoryProvider);
  }

  /**
   * Builds directly from ready values with no provider involved, so a caller that already holds
   * the instances can skip the providers entirely.
   */
  public static AppContainer newInstance(Logger logger, AppExecutors appExecutors,
      DeviceApi deviceApi, ServiceApi serviceApi, DateTimeHelper dateTimeHelper,
      RestrictionDetailRepository restrictionDetailRepository) {
    return new AppContainer(logger, appExecutors, deviceApi, serviceApi, dateTimeHelper, restrictionDetailRepository);
  }
}
