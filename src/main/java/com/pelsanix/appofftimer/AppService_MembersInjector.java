/*
 * Fills the dependency fields of an AppService object. The constructor, and the equivalent static
 * create factory, only store ten providers. Nothing is obtained until injectMembers runs: it calls
 * get on each provider once, in a fixed order, and passes each result to a matching static inject
 * method that assigns one field. Those static methods can also be called on their own to set a
 * single field without any provider.
 */
package com.pelsanix.appofftimer;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.NotificationApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.monitor.Monitor;
import com.pelsanix.appofftimer.notification.NotificationMediator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppService_MembersInjector implements MembersInjector<AppService> {
  /**
   * Each field holds a provider, not the dependency itself, so get runs again on every
   * injectMembers call. Whether that returns a shared or a new object depends on the provider's
   * binding, not on this class.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<NotificationApi> notificationApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<AppContainer> appContainerProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Monitor> monitorProvider;

  private final Provider<NotificationMediator> notificationMediatorProvider;

  public AppService_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<NotificationApi> notificationApiProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<StoreApi> storeApiProvider, Provider<AppContainer> appContainerProvider,
      Provider<Logger> loggerProvider, Provider<Monitor> monitorProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    // Providers are stored without calling get, so creating the injector touches no dependency and
    // none of them need to exist yet.
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.notificationApiProvider = notificationApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.appContainerProvider = appContainerProvider;
    this.loggerProvider = loggerProvider;
    this.monitorProvider = monitorProvider;
    this.notificationMediatorProvider = notificationMediatorProvider;
  }

  public static MembersInjector<AppService> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<NotificationApi> notificationApiProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<StoreApi> storeApiProvider, Provider<AppContainer> appContainerProvider,
      Provider<Logger> loggerProvider, Provider<Monitor> monitorProvider,
      Provider<NotificationMediator> notificationMediatorProvider) {
    // Every parameter has a different Provider type, so passing them in the wrong order fails to
    // compile rather than wiring the wrong dependency into a field.
    return new AppService_MembersInjector(appExecutorsProvider, deviceApiProvider, notificationApiProvider, permissionApiProvider, resourceApiProvider, storeApiProvider, appContainerProvider, loggerProvider, monitorProvider, notificationMediatorProvider);
  }

  @Override
  public void injectMembers(AppService instance) {
    // Each get is evaluated before its setter runs. With a null instance, the first provider is
    // still called before the NullPointerException is thrown. If any get throws, the fields
    // already assigned stay set and the later ones keep their previous values.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectNotificationApi(instance, notificationApiProvider.get());
    injectPermissionApi(instance, permissionApiProvider.get());
    injectResourceApi(instance, resourceApiProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
    injectAppContainer(instance, appContainerProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectMonitor(instance, monitorProvider.get());
    // A null returned by any provider is stored as it is, since neither this method nor the static
    // setters check their arguments.
    injectNotificationMediator(instance, notificationMediatorProvider.get());
  }

  public static void injectAppExecutors(AppService instance, AppExecutors appExecutors) {
    // The direct assignment needs AppService's field to be visible from this package, and the same
    // holds for every setter below. Each setter overwrites whatever value the field held before.
    instance.appExecutors = appExecutors;
  }

  public static void injectDeviceApi(AppService instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectNotificationApi(AppService instance, NotificationApi notificationApi) {
    instance.notificationApi = notificationApi;
  }

  public static void injectPermissionApi(AppService instance, PermissionApi permissionApi) {
    instance.permissionApi = permissionApi;
  }

  public static void injectResourceApi(AppService instance, ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectStoreApi(AppService instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }

  public static void injectAppContainer(AppService instance, AppContainer appContainer) {
    instance.appContainer = appContainer;
  }

  public static void injectLogger(AppService instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMonitor(AppService instance, Monitor monitor) {
    instance.monitor = monitor;
  }

  public static void injectNotificationMediator(AppService instance,
      NotificationMediator notificationMediator) {
    instance.notificationMediator = notificationMediator;
  }
}
