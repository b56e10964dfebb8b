/*
 * Supplies a RestrictionDao by asking the stored AppDatabase Provider for the database on every
 * get() call and passing it to AppModule.provideRestrictionDao.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.db.RestrictionDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRestrictionDaoFactory implements Factory<RestrictionDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRestrictionDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RestrictionDao get() {
    return provideRestrictionDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRestrictionDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRestrictionDaoFactory(module, dbProvider);
  }

  public static RestrictionDao provideRestrictionDao(AppModule instance, AppDatabase db) {
    // A null DAO from the module is rejected here with NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionDao(db));
  }
}
