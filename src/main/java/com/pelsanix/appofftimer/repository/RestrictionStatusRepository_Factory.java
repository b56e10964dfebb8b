/*
 * Supplies RestrictionStatusRepository instances from five providers: executors, database,
 * DateTimeHelper, RestrictionHelper and StoreApi. create stores the providers. Each get() resolves
 * them in a fixed order and passes the values to newInstance, which calls the constructor. Nothing
 * is cached, so two get() calls give two separate repositories.
 */
package com.pelsanix.appofftimer.repository;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RestrictionStatusRepository from five dependencies.
 */
public final class RestrictionStatusRepository_Factory implements Factory<RestrictionStatusRepository> {
  /**
   * Each field is a provider, resolved anew on every get(). Whether repositories share a
   * DateTimeHelper or StoreApi is decided by these providers, not here.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> dbProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<StoreApi> storeApiProvider;

  public RestrictionStatusRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<StoreApi> storeApiProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.storeApiProvider = storeApiProvider;
  }

  /**
   * Arguments are evaluated left to right. If, for example, dateTimeHelperProvider.get() throws,
   * executors and database have been resolved but restrictionHelper and storeApi are never asked,
   * and no repository is built.
   */
  @Override
  public RestrictionStatusRepository get() {
    // A new RestrictionStatusRepository on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), dbProvider.get(), dateTimeHelperProvider.get(), restrictionHelperProvider.get(), storeApiProvider.get());
  }

  public static RestrictionStatusRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> dbProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<StoreApi> storeApiProvider) {
    return new RestrictionStatusRepository_Factory(appExecutorsProvider, dbProvider, dateTimeHelperProvider, restrictionHelperProvider, storeApiProvider);
  }

  public static RestrictionStatusRepository newInstance(AppExecutors appExecutors, AppDatabase db,
      DateTimeHelper dateTimeHelper, RestrictionHelper restrictionHelper, StoreApi storeApi) {
    // All five parameter types differ, so a reordered call fails to compile rather than passing
    // one dependency where another is expected.
    return new RestrictionStatusRepository(appExecutors, db, dateTimeHelper, restrictionHelper, storeApi);
  }
}
