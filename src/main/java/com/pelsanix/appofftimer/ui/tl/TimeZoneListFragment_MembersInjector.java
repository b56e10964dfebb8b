package com.pelsanix.appofftimer.ui.tl;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets four fields on TimeZoneListFragment.
 */
public final class TimeZoneListFragment_MembersInjector implements MembersInjector<TimeZoneListFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeZoneListFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<Logger> loggerProvider, Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.loggerProvider = loggerProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeZoneListFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<Logger> loggerProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeZoneListFragment_MembersInjector(appExecutorsProvider, loggerProvider, restrictionHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(TimeZoneListFragment instance) {
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectRestrictionHelper(instance, restrictionHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the TimeZoneListFragment
   * fields must stay visible from this package.
   */
  public static void injectAppExecutors(TimeZoneListFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectLogger(TimeZoneListFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectRestrictionHelper(TimeZoneListFragment instance,
      RestrictionHelper restrictionHelper) {
    instance.restrictionHelper = restrictionHelper;
  }

  public static void injectViewModelFactory(TimeZoneListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
