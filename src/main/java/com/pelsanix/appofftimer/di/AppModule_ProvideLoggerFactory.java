/*
 * Supplies the Logger from AppModule.provideLogger(), which takes no dependencies, so the factory
 * holds only the module. get() and the static provideLogger call the module each time and throw
 * NullPointerException if it returns null.
 */
package com.pelsanix.appofftimer.di;

import com.pelsanix.appofftimer.logging.Logger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLoggerFactory implements Factory<Logger> {
  private final AppModule module;

  public AppModule_ProvideLoggerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Logger get() {
    return provideLogger(module);
  }

  public static AppModule_ProvideLoggerFactory create(AppModule module) {
    return new AppModule_ProvideLoggerFactory(module);
  }

  public static Logger provideLogger(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLogger());
  }
}
