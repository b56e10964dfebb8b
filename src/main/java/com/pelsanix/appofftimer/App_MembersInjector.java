/*
 * Fills twelve dependency fields of the App object, in the same pattern as the service injector.
 * The constructor and create only keep the providers. injectMembers then calls get on each
 * provider once per call, in declaration order, and hands each result to a static setter that
 * assigns one App field. Those setters are public and static, so a caller can assign one field
 * directly without going through any provider. Field names on App are used as they stand, even
 * where a name does not match the stored type.
 */
package com.pelsanix.appofftimer;

import android.app.Application;

import com.pelsanix.appofftimer.api.ServiceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.container.RestrictionContainer;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.migration.Migration;
import com.pelsanix.appofftimer.notification.NotificationMediator;
import com.pelsanix.appofftimer.repository.RestrictionRepository;
import com.pelsanix.appofftimer.scheduler.UsageStatsScheduler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  /**
   * DispatchingAndroidInjector is the dagger.android type that routes injection requests to the
   * injector registered for each class. Like the other dependencies, it is kept behind a Provider,
   * so it is only obtained when injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;

  /**
   * The mediator this provider yields ends up in App's field named notificationProvider. Because
   * get is called first, that field holds a NotificationMediator, not a Provider.
   */
  private final Provider<NotificationMediator> notificationProvider;

  private final Provider<AppContainer> appContainerProvider;

  private final Provider<UsageStatsScheduler> usageStatsSchedulerProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<ServiceApi> serviceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<Migration> migrationProvider;

  public App_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider,
      Provider<NotificationMediator> notificationProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<ServiceApi> serviceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Logger> loggerProvider,
      Provider<Migration> migrationProvider) {
    // Assignment only: no get is called here, so a provider whose binding cannot yet be satisfied
    // causes no failure until injection.
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.activityLifecycleCallbacksProvider = activityLifecycleCallbacksProvider;
    this.notificationProvider = notificationProvider;
    this.appContainerProvider = appContainerProvider;
    this.usageStatsSchedulerProvider = usageStatsSchedulerProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.serviceApiProvider = serviceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.loggerProvider = loggerProvider;
    this.migrationProvider = migrationProvider;
  }

  public static MembersInjector<App> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider,
      Provider<NotificationMediator> notificationProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<UsageStatsScheduler> usageStatsSchedulerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<ServiceApi> serviceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Logger> loggerProvider,
      Provider<Migration> migrationProvider) {
    // All twelve Provider types differ, so an argument placed out of order does not compile
    // instead of silently landing in the wrong field.
    return new App_MembersInjector(dispatchingAndroidInjectorProvider, activityLifecycleCallbacksProvider, notificationProvider, appContainerProvider, usageStatsSchedulerProvider, restrictionContainerProvider, restrictionRepositoryProvider, serviceApiProvider, storeApiProvider, dateTimeHelperProvider, loggerProvider, migrationProvider);
  }

  @Override
  public void injectMembers(App instance) {
    // Order matters only for failures. If a provider's get throws partway through, for example the
    // sixth, the first five fields are already set and the remaining seven keep their old values.
    // A null instance still triggers this first get before the NullPointerException is thrown.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectActivityLifecycleCallbacks(instance, activityLifecycleCallbacksProvider.get());
    // This setter receives the NotificationMediator itself, despite the name it shares with App's
    // field.
    injectNotificationProvider(instance, notificationProvider.get());
    injectAppContainer(instance, appContainerProvider.get());
    injectUsageStatsScheduler(instance, usageStatsSchedulerProvider.get());
    injectRestrictionContainer(instance, restrictionContainerProvider.get());
    injectRestrictionRepository(instance, restrictionRepositoryProvider.get());
    injectServiceApi(instance, serviceApiProvider.get());
    injectStoreApi(instance, storeApiProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectLogger(instance, loggerProvider.get());
    // Migration is obtained last. Any null returned by this or an earlier provider is stored
    // without a check.
    injectMigration(instance, migrationProvider.get());
  }

  public static void injectDispatchingAndroidInjector(App instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    // Plain field writes like this need App's fields to be visible from this package. Calling a
    // setter again replaces the earlier value.
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectActivityLifecycleCallbacks(App instance,
      Application.ActivityLifecycleCallbacks activityLifecycleCallbacks) {
    instance.activityLifecycleCallbacks = activityLifecycleCallbacks;
  }

  public static void injectNotificationProvider(App instance,
      NotificationMediator notificationProvider) {
    // The parameter is a NotificationMediator despite its name. Callers pass a mediator instance,
    // not a Provider.
    instance.notificationProvider = notificationProvider;
  }

  public static void injectAppContainer(App instance, AppContainer appContainer) {
    instance.appContainer = appContainer;
  }

  public static void injectUsageStatsScheduler(App instance,
      UsageStatsScheduler usageStatsScheduler) {
    instance.usageStatsScheduler = usageStatsScheduler;
  }

  public static void injectRestrictionContainer(App instance,
      RestrictionContainer restrictionContainer) {
    instance.restrictionContainer = restrictionContainer;
  }

  public static void injectRestrictionRepository(App instance,
      RestrictionRepository restrictionRepository) {
    instance.restrictionRepository = restrictionRepository;
  }

  public static void injectServiceApi(App instance, ServiceApi serviceApi) {
    instance.serviceApi = serviceApi;
  }

  public static void injectStoreApi(App instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }

  public static void injectDateTimeHelper(App instance, DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectLogger(App instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectMigration(App instance, Migration migration) {
    instance.migration = migration;
  }
}
