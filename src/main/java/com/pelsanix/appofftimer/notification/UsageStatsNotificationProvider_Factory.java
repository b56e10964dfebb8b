/*
 * Supplies UsageStatsNotificationProvider objects from two providers: get() asks the
 * NotificationApi provider, then the ResourceApi provider, and newInstance passes both to the
 * constructor. Unlike the other notification factories here, no ImageHelper is involved.
 */
package com.pelsanix.appofftimer.notification;

import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.ResourceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the usage-rate notification provider.
 */
public final class UsageStatsNotificationProvider_Factory implements Factory<UsageStatsNotificationProvider> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * Only stores the providers. Each get() call resolves them again, so what a new object receives
   * depends on whether those providers share instances.
   */
  public UsageStatsNotificationProvider_Factory(Provider<NotificationApi> notificationApiProvider,
      Provider<ResourceApi> resourceApiProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.resourceApiProvider = resourceApiProvider;
  }

  @Override
  public UsageStatsNotificationProvider get() {
    // A new UsageStatsNotificationProvider on every call; the argument order must match its constructor.
    return newInstance(notificationApiProvider.get(), resourceApiProvider.get());
  }

  public static UsageStatsNotificationProvider_Factory create(
      Provider<NotificationApi> notificationApiProvider, Provider<ResourceApi> resourceApiProvider) {
    return new UsageStatsNotificationProvider_Factory(notificationApiProvider, resourceApiProvider);
  }

  /**
   * Skips the providers when both objects are at hand.
   */
  public static UsageStatsNotificationProvider newInstance(NotificationApi notificationApi,
      ResourceApi resourceApi) {
    return new UsageStatsNotificationProvider(notificationApi, resourceApi);
  }
}
