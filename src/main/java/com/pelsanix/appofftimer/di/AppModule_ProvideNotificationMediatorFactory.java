/*
 * Builds a NotificationMediator from four notification providers through
 * AppModule.provideNotificationMediator. The constructor and create only store the module and the
 * four Provider fields. Each get() call resolves them in the order alert, service, usage stats,
 * permission, and passes the results with the module to the static provideNotificationMediator.
 * The static method checks the module's result, so a module that returns null fails at lookup time
 * with NullPointerException rather than later, at first use.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.notification.AlertNotificationProvider;
import com.pelsanix.appofftimer.notification.NotificationMediator;
import com.pelsanix.appofftimer.notification.PermissionNotificationProvider;
import com.pelsanix.appofftimer.notification.ServiceNotificationProvider;
import com.pelsanix.appofftimer.notification.UsageStatsNotificationProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationMediatorFactory implements Factory<NotificationMediator> {
  private final AppModule module;

  /**
   * The constructor only stores these Provider fields and calls get() on none of them. Building
   * this factory therefore creates none of the notification providers; they are obtained only when
   * this factory's own get() runs.
   */
  private final Provider<AlertNotificationProvider> alertProvider;

  private final Provider<ServiceNotificationProvider> serviceProvider;

  private final Provider<UsageStatsNotificationProvider> usageStatsProvider;

  private final Provider<PermissionNotificationProvider> permissionProvider;

  public AppModule_ProvideNotificationMediatorFactory(AppModule module,
      Provider<AlertNotificationProvider> alertProvider,
      Provider<ServiceNotificationProvider> serviceProvider,
      Provider<UsageStatsNotificationProvider> usageStatsProvider,
      Provider<PermissionNotificationProvider> permissionProvider) {
    this.module = module;
    this.alertProvider = alertProvider;
    this.serviceProvider = serviceProvider;
    this.usageStatsProvider = usageStatsProvider;
    this.permissionProvider = permissionProvider;
  }

  @Override
  public NotificationMediator get() {
    // The four argument types are all different, so swapping two of them fails to compile instead
    // of silently passing the wrong provider.
    return provideNotificationMediator(module, alertProvider.get(), serviceProvider.get(), usageStatsProvider.get(), permissionProvider.get());
  }

  public static AppModule_ProvideNotificationMediatorFactory create(AppModule module,
      Provider<AlertNotificationProvider> alertProvider,
      Provider<ServiceNotificationProvider> serviceProvider,
      Provider<UsageStatsNotificationProvider> usageStatsProvider,
      Provider<PermissionNotificationProvider> permissionProvider) {
    return new AppModule_ProvideNotificationMediatorFactory(module, alertProvider, serviceProvider, usageStatsProvider, permissionProvider);
  }

  public static NotificationMediator provideNotificationMediator(AppModule instance,
      AlertNotificationProvider alert, ServiceNotificationProvider service,
      UsageStatsNotificationProvider usageStats, PermissionNotificationProvider permission) {
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationMediator(alert, service, usageStats, permission));
  }
}
