/*
 * Fills the dependency fields of an AppBroadcastReceiver that was built elsewhere. The constructor
 * stores six providers, and injectMembers resolves each one and passes the result to a matching
 * static setter that writes one field. Because the receiver is not built here, its dependencies
 * arrive through fields rather than a constructor, and its code must not read them before
 * injectMembers has run. The static setters can also be called one at a time to set a single
 * field.
 */
package com.pelsanix.appofftimer.receiver;

import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ServiceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.RestrictionContainer;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the six dependency fields on an AppBroadcastReceiver that already exists.
 */
public final class AppBroadcastReceiver_MembersInjector implements MembersInjector<AppBroadcastReceiver> {
  /**
   * The six providers are final and stored without being called, so each injectMembers call
   * fetches its values afresh from them.
   */
  private final Provider<Logger> loggerProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  public AppBroadcastReceiver_MembersInjector(Provider<Logger> loggerProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ServiceApi> serviceApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    this.loggerProvider = loggerProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.usageStatsSchedulerProvider = usageStatsSchedulerProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
  }

  /**
   * Same as the constructor, returned as the MembersInjector interface. The argument order must
   * match the parameter order, because the providers are passed by position.
   */
  public static MembersInjector<AppBroadcastReceiver> create(Provider<Logger> loggerProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ServiceApi> serviceApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    return new AppBroadcastReceiver_MembersInjector(loggerProvider, permissionApiProvider, serviceApiProvider, storeApiProvider, usageStatsSchedulerProvider, restrictionContainerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(AppBroadcastReceiver instance) {
    // Each line resolves one provider and writes its field before the next provider is asked.
    // Injecting the same receiver twice replaces all six fields with new get() results.
    injectLogger(instance, loggerProvider.get());
    injectPermissionApi(instance, permissionApiProvider.get());
    injectServiceApi(instance, serviceApiProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
    injectUsageStatsScheduler(instance, usageStatsSchedulerProvider.get());
    // This is the last field written; code that reads restrictionContainer before injectMembers
    // returns sees whatever the field held before.
    injectRestrictionContainer(instance, restrictionContainerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the AppBroadcastReceiver
   * fields must stay visible from this package.
   */
  public static void injectLogger(AppBroadcastReceiver instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectPermissionApi(AppBroadcastReceiver instance, PermissionApi permissionApi) {
    instance.permissionApi = permissionApi;
  }

  public static void injectServiceApi(AppBroadcastReceiver instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectStoreApi(AppBroadcastReceiver instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }

  /**
   * Takes the scheduler as given, so passing null clears the field.
   */
  public static void injectUsageStatsScheduler(AppBroadcastReceiver instance,
      UsageStatsScheduler usageStatsScheduler) {
    instance.usageStatsScheduler = usageStatsScheduler;
  }

  public static void injectRestrictionContainer(AppBroadcastReceiver instance,
      RestrictionContainer restrictionContainer) {
    instance.restrictionContainer = restrictionContainer;
  }
}
