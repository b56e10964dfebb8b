/*
 * Supplies a RestrictionDetailDao by passing the database from its Provider to
 * AppModule.provideRestrictionDetailDao. The Provider is consulted anew on each get() call, and
 * the static helper serves callers that already hold an AppDatabase.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.db.RestrictionDetailDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRestrictionDetailDaoFactory implements Factory<RestrictionDetailDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRestrictionDetailDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RestrictionDetailDao get() {
    return provideRestrictionDetailDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRestrictionDetailDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRestrictionDetailDaoFactory(module, dbProvider);
  }

  public static RestrictionDetailDao provideRestrictionDetailDao(AppModule instance,
      AppDatabase db) {
    // NullPointerException is raised here if the module method yields null.
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionDetailDao(db));
  }
}
