/*
 * Supplies RestrictionDetailRepository instances. create wraps two providers in a factory. Each
 * get() resolves both providers at call time and passes the results to newInstance, which calls
 * the repository constructor. Nothing is kept here, so any sharing of executors or database
 * between repositories comes from the providers.
 */
package com.pelsanix.appofftimer.repository;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.db.AppDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RestrictionDetailRepository over the executors and the database.
 */
public final class RestrictionDetailRepository_Factory implements Factory<RestrictionDetailRepository> {
  /**
   * Providers are stored rather than values, so every get() asks each provider again instead of
   * reusing an object fixed at construction.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<AppDatabase> dbProvider;

  public RestrictionDetailRepository_Factory(Provider<AppExecutors> appExecutorsProvider,
      Provider<AppDatabase> dbProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dbProvider = dbProvider;
  }

  @Override
  public RestrictionDetailRepository get() {
    // A new RestrictionDetailRepository on every call; the argument order must match its constructor.
    return newInstance(appExecutorsProvider.get(), dbProvider.get());
  }

  public static RestrictionDetailRepository_Factory create(
      Provider<AppExecutors> appExecutorsProvider, Provider<AppDatabase> dbProvider) {
    return new RestrictionDetailRepository_Factory(appExecutorsProvider, dbProvider);
  }

  public static RestrictionDetailRepository newInstance(AppExecutors appExecutors, AppDatabase db) {
    return new RestrictionDetailRepository(appExecutors, db);
  }
}
