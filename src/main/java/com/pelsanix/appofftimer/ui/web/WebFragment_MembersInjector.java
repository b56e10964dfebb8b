package com.pelsanix.appofftimer.ui.web;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets two fields on WebFragment.
 */
public final class WebFragment_MembersInjector implements MembersInjector<WebFragment> {
  private final Provider<Logger> loggerProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public WebFragment_MembersInjector(Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.loggerProvider = loggerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<WebFragment> create(Provider<Logger> loggerProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new WebFragment_MembersInjector(loggerProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(WebFragment instance) {
    injectLogger(instance, loggerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the WebFragment fields must
   * stay visible from this package.
   */
  public static void injectLogger(WebFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectViewModelFactory(WebFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
