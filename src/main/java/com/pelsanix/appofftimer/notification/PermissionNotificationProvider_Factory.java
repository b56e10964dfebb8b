/*
 * Supplies PermissionNotificationProvider objects built from a NotificationApi, a ResourceApi and
 * an ImageHelper. get() asks the three providers in that order and newInstance passes the results
 * to the constructor. A throw from one provider stops the later ones, and nothing is built.
 */
package com.pelsanix.appofftimer.notification;

import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.helper.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the missing-permission notification provider.
 */
public final class PermissionNotificationProvider_Factory implements Factory<PermissionNotificationProvider> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * Each notification factory holds its own ImageHelper provider. Whether they share one helper
   * object depends on what that provider returns.
   */
  private final Provider<ImageHelper> imageHelperProvider;

  public PermissionNotificationProvider_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<ImageHelper> imageHelperProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.imageHelperProvider = imageHelperProvider;
  }

  @Override
  public PermissionNotificationProvider get() {
    // A new PermissionNotificationProvider on every call; the argument order must match its constructor.
    return newInstance(notificationApiProvider.get(), resourceApiProvider.get(), imageHelperProvider.get());
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static PermissionNotificationProvider_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<ImageHelper> imageHelperProvider) {
    return new PermissionNotificationProvider_Factory(notificationApiProvider, resourceApiProvider, imageHelperProvider);
  }

  /**
   * Skips the providers, so a caller with ready objects needs no factory.
   */
  public static PermissionNotificationProvider newInstance(NotificationApi notificationApi,
      ResourceApi resourceApi, ImageHelper imageHelper) {
    return new PermissionNotificationProvider(notificationApi, resourceApi, imageHelper);
  }
}
