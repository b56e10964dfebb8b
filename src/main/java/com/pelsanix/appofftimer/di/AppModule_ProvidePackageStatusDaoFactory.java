/*
 * Supplies a PackageStatusDao by handing the AppDatabase from its Provider to
 * AppModule.providePackageStatusDao. The database is fetched from the Provider each time get()
 * runs, before the module method is called.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.db.PackageStatusDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePackageStatusDaoFactory implements Factory<PackageStatusDao> {
  private final AppModule module;

  private final Provider<AppDatabase> dbProvider;

  public AppModule_ProvidePackageStatusDaoFactory(AppModule module,
      Provider<AppDatabase> dbProvider) {
    this.module = module;
    this.dbProvider = dbProvider;
  }

  @Override
  public PackageStatusDao get() {
    return providePackageStatusDao(module, dbProvider.get());
  }

  public static AppModule_ProvidePackageStatusDaoFactory create(AppModule module,
      Provider<AppDatabase> dbProvider) {
    return new AppModule_ProvidePackageStatusDaoFactory(module, dbProvider);
  }

  public static PackageStatusDao providePackageStatusDao(AppModule instance, AppDatabase db) {
    // NullPointerException is thrown here when the module returns null for the DAO.
    return Preconditions.checkNotNullFromProvides(instance.providePackageStatusDao(db));
  }
}
