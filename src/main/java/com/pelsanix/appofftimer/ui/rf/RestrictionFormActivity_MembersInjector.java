package com.pelsanix.appofftimer.ui.rf;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.ui.rl.RestrictionContainer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets four fields on RestrictionFormActivity. The container is the ui.rl RestrictionContainer.
 */
public final class RestrictionFormActivity_MembersInjector implements MembersInjector<RestrictionFormActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RestrictionContainer> containerProvider;

  public RestrictionFormActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> containerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.containerProvider = containerProvider;
  }

  public static MembersInjector<RestrictionFormActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<Logger> loggerProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> containerProvider) {
    return new RestrictionFormActivity_MembersInjector(dispatchingAndroidInjectorProvider, loggerProvider, viewModelFactoryProvider, containerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RestrictionFormActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContainer(instance, containerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the RestrictionFormActivity
   * fields must stay visible from this package.
   */
  public static void injectDispatchingAndroidInjector(RestrictionFormActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectLogger(RestrictionFormActivity instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(RestrictionFormActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContainer(RestrictionFormActivity instance,
      RestrictionContainer container) {
    instance.container = container;
  }
}
