/*
 * Supplies a RestrictionPackageDao by resolving the AppDatabase Provider on each get() call and
 * giving the database to AppModule.provideRestrictionPackageDao. Building the factory alone does
 * not touch the database Provider.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.db.RestrictionPackageDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideRestrictionPackageDaoFactory implements Factory<RestrictionPackageDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvideRestrictionPackageDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public RestrictionPackageDao get() {
    return provideRestrictionPackageDao(module, dbProvider.get());
  }

  public static AppModule_ProvideRestrictionPackageDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvideRestrictionPackageDaoFactory(module, dbProvider);
  }

  public static RestrictionPackageDao provideRestrictionPackageDao(AppModule instance,
      AppDatabase db) {
    // The null check makes a module that returns null fail at once with NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestrictionPackageDao(db));
  }
}
