/*
 * Supplies a Migration object to the dependency graph by delegating to AppModule.provideMigration.
 * The constructor, or create, stores the module and one Provider for each of the five inputs. Each
 * get() call asks every Provider for a value and hands all of them, with the module, to the static
 * provideMigration. That method rejects a null result.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.media.Player;
import com.pelsanix.appofftimer.migration.Migration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideMigrationFactory implements Factory<Migration> {
  private final AppModule module;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<Player> playerProvider;

  public AppModule_ProvideMigrationFactory(AppModule module,
      Provider<DeviceApi> deviceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Player> playerProvider) {
    this.module = module;
    this.deviceApiProvider = deviceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.playerProvider = playerProvider;
  }

  @Override
  public Migration get() {
    // Java evaluates arguments left to right, so the Providers are resolved from the device API
    // first to the player last. The module method runs again on every call, and this factory holds
    // no built Migration between calls.
    return provideMigration(module, deviceApiProvider.get(), storeApiProvider.get(), loggerProvider.get(), dateTimeHelperProvider.get(), playerProvider.get());
  }

  public static AppModule_ProvideMigrationFactory create(AppModule module,
      Provider<DeviceApi> deviceApiProvider, Provider<StoreApi> storeApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<Player> playerProvider) {
    return new AppModule_ProvideMigrationFactory(module, deviceApiProvider, storeApiProvider, loggerProvider, dateTimeHelperProvider, playerProvider);
  }

  public static Migration provideMigration(AppModule instance, DeviceApi deviceApi,
      StoreApi storeApi, Logger logger, DateTimeHelper dateTimeHelper, Player player) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a caller of get() never receives a null Migration.
    return Preconditions.checkNotNullFromProvides(instance.provideMigration(deviceApi, storeApi, logger, dateTimeHelper, player));
  }
}
