package com.pelsanix.appofftimer.monitor;

import com.pelsanix.appofftimer.logging.Logger;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the monitor Helper that runs the restrictors.
 */
public final class Helper_Factory implements Factory<Helper> {
  private final Provider<Logger> loggerProvider;

  public Helper_Factory(Provider<Logger> loggerProvider) {
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Helper get() {
    // A new Helper on every call; the argument order must match its constructor.
    return newInstance(loggerProvider.get());
  }

  public static Helper_Factory create(Provider<Logger> loggerProvider) {
    return new Helper_Factory(loggerProvider);
  }

  public static Helper newInstance(Logger logger) {
    return new Helper(logger);
  }
}
