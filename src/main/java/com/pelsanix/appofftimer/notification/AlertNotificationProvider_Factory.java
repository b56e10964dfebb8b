/*
 * Supplies AlertNotificationProvider objects: get() resolves the NotificationApi, ResourceApi and
 * ImageHelper providers left to right and hands the results to newInstance, which calls the
 * constructor.
 */
package com.pelsanix.appofftimer.notification;

import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.helper.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the alert notification provider.
 */
public final class AlertNotificationProvider_Factory implements Factory<AlertNotificationProvider> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * If this provider is ImageHelper_Factory, each alert provider gets its own new ImageHelper,
   * because that factory's get() builds a fresh one on every call.
   */
  private final Provider<ImageHelper> imageHelperProvider;

  /**
   * The providers are stored but not called, so building the factory does no work and cannot fail
   * on a dependency.
   */
  public AlertNotificationProvider_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<ImageHelper> imageHelperProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public AlertNotificationProvider get() {
    // A new AlertNotificationProvider on every call; the argument order must match its constructor.
    return newInstance(notificationApiProvider.get(), resourceApiProvider.get(), imageHelperProvider.get());
  }

  public static AlertNotificationProvider_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new AlertNotificationProvider_Factory(notificationApiProvider, resourceApiProvider, imageHelperProvider);
  }

  /**
   * Takes ready objects and skips the providers.
   */
  public static AlertNotificationProvider newInstance(NotificationApi notificationApi,
      ResourceApi resourceApi, ImageHelper imageHelper) {
    return new AlertNotificationProvider(notificationApi, resourceApi, imageHelper);
  }
}
