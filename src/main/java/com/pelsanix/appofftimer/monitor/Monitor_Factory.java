/*
 * Supplies Monitor objects: the constructor stores eleven providers, and get() asks each one in
 * turn and passes the results to newInstance, which calls the Monitor constructor. Java evaluates
 * arguments left to right, so the providers are resolved in field order, from AppExecutors to
 * PermissionRepository. If one throws, the later ones are not asked and no Monitor is built. The
 * factory keeps no other state.
 */
package com.pelsanix.appofftimer.monitor;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.repository.PermissionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the Monitor from its eleven dependencies. Whether one Monitor is shared depends on how the
 * caller scopes this factory.
 */
public final class Monitor_Factory implements Factory<Monitor> {
  /**
   * All eleven fields are final and set only in the constructor, so a factory keeps the same
   * providers for its whole life.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Helper> helperProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  /**
   * The DateTimeHelper passed to Monitor and the one placed inside the RestrictionHelper come from
   * separate get() calls. They are one object only if the providers hand out a shared instance.
   */
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<Stopper> stopperProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  /**
   * Nothing is resolved at construction, so a provider whose target cannot yet be built fails only
   * when get() runs. A null provider also fails there, with a NullPointerException.
   */
  public Monitor_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<Logger> loggerProvider, Provider<Helper> helperProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<Stopper> stopperProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.loggerProvider = loggerProvider;
    this.helperProvider = helperProvider;
    this.dbProvider = dbProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.stopperProvider = stopperProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  @Override
  public Monitor get() {
    // A new Monitor on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), loggerProvider.get(), helperProvider.get(), dbProvider.get(), deviceApiProvider.get(), resourceApiProvider.get(), permissionApiProvider.get(), dateTimeHelperProvider.get(), restrictionHelperProvider.get(), stopperProvider.get(), permissionRepositoryProvider.get());
  }

  /**
   * Same as the constructor. The parameter list must keep the constructor's order, because the
   * arguments are passed by position.
   */
  public static Monitor_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<Logger> loggerProvider, Provider<Helper> helperProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<Stopper> stopperProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new Monitor_Factory(appExecutorsProvider, loggerProvider, helperProvider, dbProvider, deviceApiProvider, resourceApiProvider, permissionApiProvider, dateTimeHelperProvider, restrictionHelperProvider, stopperProvider, permissionRepositoryProvider);
  }

  /**
   * Builds a Monitor from ready objects without touching any provider, for callers that already
   * hold every dependency.
   */
  public static Monitor newInstance(AppExecutors appExecutors, Logger logger, Helper helper,
      AppDatabase db, DeviceApi deviceApi, ResourceApi resourceApi, PermissionApi permissionApi,
      DateTimeHelper dateTimeHelper, RestrictionHelper restrictionHelper, Stopper stopper,
      PermissionRepository permissionRepository) {
    return new Monitor(appExecutors, logger, helper, db, deviceApi, resourceApi, permissionApi, dateTimeHelper, restrictionHelper, stopper, permissionRepository);
  }
}
