/*
 * Creates TimeZoneFormViewModel objects from three stored providers. get() resolves the date-time
 * helper, the restriction helper and the detail repository in that order. It passes them to
 * newInstance, which calls the constructor. create() builds the factory without calling any
 * provider.
 */
package com.pelsanix.appofftimer.ui.tf;

import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds TimeZoneFormViewModel from three dependencies.
 */
public final class TimeZoneFormViewModel_Factory implements Factory<TimeZoneFormViewModel> {
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

  /**
   * Each argument has a distinct type, so a misordered call fails to compile. The providers are
   * stored unchecked.
   */
  public TimeZoneFormViewModel_Factory(Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.restrictionDetailRepositoryProvider = restrictionDetailRepositoryProvider;
  }

  @Override
  public TimeZoneFormViewModel get() {
    // A new TimeZoneFormViewModel on every call; the argument order must match its constructor.
    return newInstance(dateTimeHelperProvider.get(), restrictionHelperProvider.get(), restrictionDetailRepositoryProvider.get());
  }

  /**
   * Returns a new factory on every call. Unlike the ui.rl container factory, there is no shared
   * instance, because this factory holds providers.
   */
  public static TimeZoneFormViewModel_Factory create(
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider) {
    return new TimeZoneFormViewModel_Factory(dateTimeHelperProvider, restrictionHelperProvider, restrictionDetailRepositoryProvider);
  }

  /**
   * Usable without the factory when the three objects are already at hand.
   */
  public static TimeZoneFormViewModel newInstance(DateTimeHelper dateTimeHelper,
      RestrictionHelper restrictionHelper, RestrictionDetailRepository restrictionDetailRepository) {
    return new TimeZoneFormViewModel(dateTimeHelper, restrictionHelper, restrictionDetailRepository);
  }
}
