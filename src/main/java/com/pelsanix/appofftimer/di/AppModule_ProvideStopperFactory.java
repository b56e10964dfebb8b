/*
 * Supplies a Stopper built by AppModule.provideStopper from nine inputs: a Context, the device,
 * permission, resource, store and view APIs, a Logger, a DateTimeHelper and a Player. The
 * constructor, or create, only stores the module and the nine Providers. Each get() call resolves
 * every Provider in field order and passes the results to the static provideStopper, which calls
 * the module and rejects a null result. Every Provider is consulted on each call, so a Provider
 * that yields new objects gives each Stopper its own dependencies.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.api.ViewApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.media.Player;
import com.pelsanix.appofftimer.monitor.Stopper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStopperFactory implements Factory<Stopper> {
  private final AppModule module;

  /**
   * None of these Providers is called until get() runs, so creating the factory builds none of the
   * APIs or helpers.
   */
  private final Provider<Context> contextProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ViewApi> viewApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<Player> playerProvider;

  public AppModule_ProvideStopperFactory(AppModule module, Provider<Context> contextProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<ViewApi> viewApiProvider, Provider<Logger> loggerProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider, Provider<Player> playerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.viewApiProvider = viewApiProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public Stopper get() {
    // Providers are resolved left to right, from the Context to the Player, matching the parameter
    // order of provideStopper. Each argument has a distinct type, so a misordered argument would
    // fail to compile.
    return provideStopper(module, contextProvider.get(), deviceApiProvider.get(), permissionApiProvider.get(), resourceApiProvider.get(), storeApiProvider.get(), viewApiProvider.get(), loggerProvider.get(), dateTimeHelperProvider.get(), playerProvider.get());
  }

  /**
   * Static alternative to the constructor, with the same ten arguments in the same order.
   */
  public static AppModule_ProvideStopperFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<StoreApi> storeApiProvider, Provider<ViewApi> viewApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Player> playerProvider) {
    return new AppModule_ProvideStopperFactory(module, contextProvider, deviceApiProvider, permissionApiProvider, resourceApiProvider, storeApiProvider, viewApiProvider, loggerProvider, dateTimeHelperProvider, playerProvider);
  }

  public static Stopper provideStopper(AppModule instance, Context context, DeviceApi deviceApi,
      PermissionApi permissionApi, ResourceApi resourceApi, StoreApi storeApi, ViewApi viewApi,
      Logger logger, DateTimeHelper dateTimeHelper, Player player) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, so no
    // null Stopper enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideStopper(context, deviceApi, permissionApi, resourceApi, storeApi, viewApi, logger, dateTimeHelper, player));
  }
}
