package com.pelsanix.appofftimer.ui.tf;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.helper.DateTimeHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets two fields on TimeZoneFormFragment.
 */
public final class TimeZoneFormFragment_MembersInjector implements MembersInjector<TimeZoneFormFragment> {
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public TimeZoneFormFragment_MembersInjector(Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<TimeZoneFormFragment> create(
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new TimeZoneFormFragment_MembersInjector(dateTimeHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(TimeZoneFormFragment instance) {
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the TimeZoneFormFragment
   * fields must stay visible from this package.
   */
  public static void injectDateTimeHelper(TimeZoneFormFragment instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectViewModelFactory(TimeZoneFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
