/*
 * Builds the AppDatabase by delegating to AppModule.provideDb with six dependencies: a Context,
 * StoreApi, DateTimeHelper, PasswordHelper, RestrictionHelper and Logger. The factory keeps the
 * module and one provider per dependency. Nothing is resolved until get(), which pulls every
 * provider in that order and passes the values to the static provideDb, where the module's result
 * is checked for null. create() is the static entry point for wiring the factory.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.db.AppDatabase;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.PasswordHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDbFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<PasswordHelper> passwordHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideDbFactory(AppModule module, Provider<Context> contextProvider,
      Provider<StoreApi> storeApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PasswordHelper> passwordHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.storeApiProvider = storeApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.passwordHelperProvider = passwordHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public AppDatabase get() {
    // Constructing the factory touches no provider, so wiring the graph does not build a database.
    // Each get() calls the module again, and any single shared instance must come from a caching
    // wrapper around this factory.
    return provideDb(module, contextProvider.get(), storeApiProvider.get(), dateTimeHelperProvider.get(), passwordHelperProvider.get(), restrictionHelperProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideDbFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<StoreApi> storeApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<PasswordHelper> passwordHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideDbFactory(module, contextProvider, storeApiProvider, dateTimeHelperProvider, passwordHelperProvider, restrictionHelperProvider, loggerProvider);
  }

  public static AppDatabase provideDb(AppModule instance, Context context, StoreApi storeApi,
      DateTimeHelper dateTimeHelper, PasswordHelper passwordHelper,
      RestrictionHelper restrictionHelper, Logger logger) {
    // A null AppDatabase from the module makes checkNotNullFromProvides throw a
    // NullPointerException instead of passing null to consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideDb(context, storeApi, dateTimeHelper, passwordHelper, restrictionHelper, logger));
  }
}
