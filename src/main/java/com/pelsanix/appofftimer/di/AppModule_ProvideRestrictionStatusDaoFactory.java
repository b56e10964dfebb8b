/*
 * Supplies a RestrictionStatusDao through AppModule.provideRestrictionStatusDao, taking the
 * AppDatabase from the stored Provider on every get() call. The static helper accepts a database
 * directly for callers without a Provider.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.db.RestrictionStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRestrictionStatusDaoFactory implements Factory<RestrictionStatusDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRestrictionStatusDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RestrictionStatusDao get() {
    return provideRestrictionStatusDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRestrictionStatusDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRestrictionStatusDaoFactory(module, dbProvider);
  }

  public static RestrictionStatusDao provideRestrictionStatusDao(AppModule instance,
      AppDatabase db) {
    // checkNotNullFromProvides turns a null result from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionStatusDao(db));
  }
}
