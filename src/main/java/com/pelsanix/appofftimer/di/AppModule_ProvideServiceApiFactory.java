/*
 * Supplies a ServiceApi built by AppModule.provideServiceApi from a Context and a Logger. Both
 * inputs come from Providers stored at construction, and each get() call resolves them, Context
 * before Logger, then runs the module method again.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.ServiceApi;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServiceApiFactory implements Factory<ServiceApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  public AppModule_ProvideServiceApiFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ServiceApi get() {
    return provideServiceApi(module, contextProvider.get(), loggerProvider.get());
  }

  public static AppModule_ProvideServiceApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider) {
    return new AppModule_ProvideServiceApiFactory(module, contextProvider, loggerProvider);
  }

  public static ServiceApi provideServiceApi(AppModule instance, Context context, Logger logger) {
    // If the module returns null, NullPointerException is thrown here, so injection fails at
    // lookup rather than when the ServiceApi is first used.
    return Preconditions.checkNotNullFromProvides(instance.provideServiceApi(context, logger));
  }
}
