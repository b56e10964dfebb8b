package com.pelsanix.appofftimer.receiver;

import android.app.Application;

import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.notification.NotificationMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the four dependency fields on a UsageStatsReceiver that already exists.
 */
public final class UsageStatsReceiver_MembersInjector implements MembersInjector<UsageStatsReceiver> {
  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;

  private final Provider<NotificationMediator> notificationMediatorProvider;

  public UsageStatsReceiver_MembersInjector(Provider<NotificationApi> notificationApiProvider,
      Provider<ResourceApi> resourceApiProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    this.notificationApiProvider = notificationApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
    this.notificationMediatorProvider = notificationMediatorProvider;
  }

  public static MembersInjector<UsageStatsReceiver> create(
      Provider<NotificationApi> notificationApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    return new UsageStatsReceiver_MembersInjector(notificationApiProvider, resourceApiProvider, activityLifecycleCallbacksProvider, notificationMediatorProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(UsageStatsReceiver instance) {
    injectNotificationApi(instance, notificationApiProvider.get());
    injectResourceApi(instance, resourceApiProvider.get());
    injectActivityLifecycleCallbacks(instance, activityLifecycleCallbacksProvider.get());
    injectNotificationMediator(instance, notificationMediatorProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the UsageStatsReceiver
   * fields must stay visible from this package.
   */
  public static void injectNotificationApi(UsageStatsReceiver instance,
      NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectResourceApi(UsageStatsReceiver instance, ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectActivityLifecycleCallbacks(UsageStatsReceiver instance,
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    instance.activityLifecycleCallbacks = activityLifecycleCallbacks;
  }

  public static void injectNotificationMediator(UsageStatsReceiver instance,
      NotificationMediator notificationMediator) {
    instance.notificationMediator = notificationMediator;
  }
}
