/*
 * Supplies RestrictionRepository instances from six providers: executors, database, DeviceApi,
 * NormalizeHelper, RestrictionHelper and AppContainer. create stores the providers. Each get()
 * resolves all six in a fixed order and hands them to newInstance, which calls the constructor
 * directly. No instance is kept, so each get() yields a separate repository, and whether those
 * repositories share helpers depends only on what each provider returns.
 */
package com.pelsanix.appofftimer.repository;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.helper.NormalizeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RestrictionRepository from six dependencies.
 */
public final class RestrictionRepository_Factory implements Factory<RestrictionRepository> {
  /**
   * Providers are stored rather than resolved values. A provider that returns fresh objects gives
   * each repository its own copy, and one that returns a shared object makes every repository use
   * it.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<NormalizeHelper> normalizeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<AppContainer> appContainerProvider;

  public RestrictionRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<NormalizeHelper> normalizeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<AppContainer> appContainerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.normalizeHelperProvider = normalizeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.appContainerProvider = appContainerProvider;
  }

  /**
   * Java evaluates the six get() arguments left to right before newInstance runs. If any provider
   * throws, the later providers are never asked and no repository is built.
   */
  @Override
  public RestrictionRepository get() {
    // A new RestrictionRepository on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), dbProvider.get(), deviceApiProvider.get(), normalizeHelperProvider.get(), restrictionHelperProvider.get(), appContainerProvider.get());
  }

  public static RestrictionRepository_Factory create(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<NormalizeHelper> normalizeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<AppContainer> appContainerProvider) {
    // The six parameter types all differ, so passing the providers in the wrong order fails to
    // compile instead of wiring one into the wrong slot.
    return new RestrictionRepository_Factory(appExecutorsProvider, dbProvider, deviceApiProvider, normalizeHelperProvider, restrictionHelperProvider, appContainerProvider);
  }

  public static RestrictionRepository newInstance(AppExecutors appExecutors, AppDatabase db,
      DeviceApi deviceApi, NormalizeHelper normalizeHelper, RestrictionHelper restrictionHelper,
      AppContainer appContainer) {
    // A caller that already holds all six dependencies can build a repository here without any
    // provider.
    return new RestrictionRepository(appExecutors, db, deviceApi, normalizeHelper, restrictionHelper, appContainer);
  }
}
