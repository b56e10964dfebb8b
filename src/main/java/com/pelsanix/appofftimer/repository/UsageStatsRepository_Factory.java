/*
 * Supplies UsageStatsRepository instances from four providers: executors, database, DeviceApi and
 * AppContainer. create stores the providers. Each get() resolves all four and passes them to
 * newInstance, which calls the constructor, so every get() builds a separate repository.
 */
package com.pelsanix.appofftimer.repository;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a UsageStatsRepository from four dependencies.
 */
public final class UsageStatsRepository_Factory implements Factory<UsageStatsRepository> {
  /**
   * Stored as providers, so each get() resolves the dependencies again rather than holding one
   * fixed set.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<AppContainer> appContainerProvider;

  public UsageStatsRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<AppContainer> appContainerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.appContainerProvider = appContainerProvider;
  }

  /**
   * Arguments are resolved left to right. A throw from any provider stops the later ones from
   * being asked and leaves no repository built.
   */
  @Override
  public UsageStatsRepository get() {
    // A new UsageStatsRepository on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), dbProvider.get(), deviceApiProvider.get(), appContainerProvider.get());
  }

  public static UsageStatsRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<AppContainer> appContainerProvider) {
    return new UsageStatsRepository_Factory(appExecutorsProvider, dbProvider, deviceApiProvider, appContainerProvider);
  }

  /**
   * The four parameter types are distinct, so argument order mistakes show up at compile time.
   */
  public static UsageStatsRepository newInstance(AppExecutors appExecutors, AppDatabase db,
      DeviceApi deviceApi, AppContainer appContainer) {
    return new UsageStatsRepository(appExecutors, db, deviceApi, appContainer);
  }
}
