/*
 * Supplies TimeZoneListViewModel instances. The two providers given at construction are kept, and
 * each get() pulls one repository and one helper from them and passes both to newInstance, which
 * calls the constructor. create() only wraps the providers in a new factory, while newInstance()
 * can be called directly with ready objects and skips the providers.
 */
package com.pelsanix.appofftimer.ui.tl;

import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimeZoneListViewModel from two dependencies.
 */
public final class TimeZoneListViewModel_Factory implements Factory<TimeZoneListViewModel> {
  /**
   * Read again on every get(), so whether two view models share one repository depends on how this
   * provider is scoped.
   */
  private final Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  public TimeZoneListViewModel_Factory(
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider,
      Provider<RestrictionHelper> restrictionHelperProvider) {
    this.restrictionDetailRepositoryProvider = restrictionDetailRepositoryProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
  }

  @Override
  public TimeZoneListViewModel get() {
    // A new TimeZoneListViewModel on every call; the argument order must match its constructor.
    return newInstance(restrictionDetailRepositoryProvider.get(), restrictionHelperProvider.get());
  }

  public static TimeZoneListViewModel_Factory create(
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider,
      Provider<RestrictionHelper> restrictionHelperProvider) {
    return new TimeZoneListViewModel_Factory(restrictionDetailRepositoryProvider, restrictionHelperProvider);
  }

  public static TimeZoneListViewModel newInstance(
      RestrictionDetailRepository restrictionDetailRepository, RestrictionHelper restrictionHelper) {
    return new TimeZoneListViewModel(restrictionDetailRepository, restrictionHelper);
  }
}
