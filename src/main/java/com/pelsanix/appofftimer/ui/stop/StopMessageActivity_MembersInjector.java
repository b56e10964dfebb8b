package com.pelsanix.appofftimer.ui.stop;

import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets two fields on StopMessageActivity.
 */
public final class StopMessageActivity_MembersInjector implements MembersInjector<StopMessageActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Logger> loggerProvider;

  public StopMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<StopMessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider) {
    return new StopMessageActivity_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(StopMessageActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the StopMessageActivity
   * fields must stay visible from this package.
   */
  public static void injectDispatchingAndroidInjector(StopMessageActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectLogger(StopMessageActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
