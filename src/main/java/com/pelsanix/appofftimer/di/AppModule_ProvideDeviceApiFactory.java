/*
 * Supplies the DeviceApi from AppModule.provideDeviceApi, which needs a Context, a Logger and a
 * DateTimeHelper. create() stores the module with the three providers, and get() resolves them and
 * forwards them to the static provideDeviceApi, which calls the module and checks the result for
 * null.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDeviceApiFactory implements Factory<DeviceApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public AppModule_ProvideDeviceApiFactory(AppModule module, Provider<Context> contextProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public DeviceApi get() {
    // Arguments are evaluated left to right, so on every call the Context provider runs before the
    // Logger and DateTimeHelper providers.
    return provideDeviceApi(module, contextProvider.get(), loggerProvider.get(), dateTimeHelperProvider.get());
  }

  public static AppModule_ProvideDeviceApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<Logger> loggerProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new AppModule_ProvideDeviceApiFactory(module, contextProvider, loggerProvider, dateTimeHelperProvider);
  }

  public static DeviceApi provideDeviceApi(AppModule instance, Context context, Logger logger,
      DateTimeHelper dateTimeHelper) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceApi(context, logger, dateTimeHelper));
  }
}
