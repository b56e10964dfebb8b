/*
 * Supplies PermissionRepository objects: the constructor stores five providers, and get() resolves
 * them left to right, from AppExecutors to NotificationMediator. newInstance then hands the
 * results to the PermissionRepository constructor by position. If a provider throws, the later
 * ones are not asked and no repository is built. No value is cached between calls.
 */
package com.pelsanix.appofftimer.repository;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.notification.NotificationMediator;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PermissionRepository from five dependencies.
 */
public final class PermissionRepository_Factory implements Factory<PermissionRepository> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * The provider passed here, not this factory, decides whether this repository and other users of
   * a NotificationMediator share one object.
   */
  private final Provider<NotificationMediator> notificationMediatorProvider;

  /**
   * Stores the providers without calling them, so a provider that fails, or a null one, shows up
   * only when get() runs.
   */
  public PermissionRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<ResourceApi> resourceApiProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.notificationMediatorProvider = notificationMediatorProvider;
  }

  @Override
  public PermissionRepository get() {
    // A new PermissionRepository on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), deviceApiProvider.get(), permissionApiProvider.get(), resourceApiProvider.get(), notificationMediatorProvider.get());
  }

  /**
   * Equivalent to the constructor; the five arguments are passed in the same order.
   */
  public static PermissionRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<ResourceApi> resourceApiProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    return new PermissionRepository_Factory(appExecutorsProvider, deviceApiProvider, permissionApiProvider, resourceApiProvider, notificationMediatorProvider);
  }

  /**
   * Builds from ready objects and bypasses the providers.
   */
  public static PermissionRepository newInstance(AppExecutors appExecutors, DeviceApi deviceApi,
      PermissionApi permissionApi, ResourceApi resourceApi,
      NotificationMediator notificationMediator) {
    return new PermissionRepository(appExecutors, deviceApi, permissionApi, resourceApi, notificationMediator);
  }
}
