/*
 * Supplies ServiceNotificationProvider objects: get() resolves the NotificationApi, ResourceApi
 * and ImageHelper providers in that order, and newInstance forwards them to the constructor by
 * position. The three parameter lists must therefore keep one order.
 */
package com.pelsanix.appofftimer.notification;

import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.helper.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the service status notification provider.
 */
public final class ServiceNotificationProvider_Factory implements Factory<ServiceNotificationProvider> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * All three provider fields are final, so the sources a factory draws from never change after
   * construction.
   */
  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * Nothing is resolved until get() runs; a null provider fails only there, with a
   * NullPointerException.
   */
  public ServiceNotificationProvider_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<ImageHelper> imageHelperProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public ServiceNotificationProvider get() {
    // A new ServiceNotificationProvider on every call; the argument order must match its constructor.
    return newInstance(notificationApiProvider.get(), resourceApiProvider.get(), imageHelperProvider.get());
  }

  public static ServiceNotificationProvider_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new ServiceNotificationProvider_Factory(notificationApiProvider, resourceApiProvider, imageHelperProvider);
  }

  /**
   * Builds straight from ready objects and bypasses the providers, for callers that already hold
   * all three dependencies.
   */
  public static ServiceNotificationProvider newInstance(NotificationApi notificationApi,
      ResourceApi resourceApi, ImageHelper imageHelper) {
    return new ServiceNotificationProvider(notificationApi, resourceApi, imageHelper);
  }
}
