/*
 * Fills the dependency fields of a RestrictionListFragment that already exists, instead of passing
 * them through a constructor. One injector holds eight providers. injectMembers pulls a value from
 * each provider and hands it to a static method that assigns one field. Those static methods can
 * also be called alone to set a single field. Nothing here creates the fragment or decides when
 * injection runs, so the caller must invoke injectMembers before the fragment reads any of these
 * fields.
 */
package com.pelsanix.appofftimer.ui.rl;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.ViewApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets eight fields on RestrictionListFragment. The container is the ui.rl RestrictionContainer.
 */
public final class RestrictionListFragment_MembersInjector implements MembersInjector<RestrictionListFragment> {
  /**
   * There are eight providers, one per injected field. They are stored unresolved, so each
   * injectMembers call fetches values from them at that moment.
   */
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ViewApi> viewApiProvider;

  private final Provider<Logger> loggerProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  /**
   * The provider is typed as the androidx ViewModelProvider.Factory interface, so the fragment
   * receives whatever implementation is bound to that type.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RestrictionContainer> containerProvider;

  /**
   * The parameter order must line up with create() and with the field list. The providers
   * themselves are not checked for null.
   */
  public RestrictionListFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<ViewApi> viewApiProvider,
      Provider<Logger> loggerProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> containerProvider) {
    // Construction only stores references and calls no provider. A provider whose own dependencies
    // are not ready yet therefore cannot fail here, only in injectMembers.
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.viewApiProvider = viewApiProvider;
    this.loggerProvider = loggerProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.containerProvider = containerProvider;
  }

  /**
   * Returns the MembersInjector interface rather than the concrete class, and builds a new
   * injector on each call.
   */
  public static MembersInjector<RestrictionListFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<ViewApi> viewApiProvider, Provider<Logger> loggerProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> containerProvider) {
    return new RestrictionListFragment_MembersInjector(appExecutorsProvider, deviceApiProvider, viewApiProvider, loggerProvider, dateTimeHelperProvider, restrictionHelperProvider, viewModelFactoryProvider, containerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RestrictionListFragment instance) {
    // Injecting the same fragment twice overwrites all eight fields with whatever the providers
    // return on the second call.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectViewApi(instance, viewApiProvider.get());
    injectLogger(instance, loggerProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectRestrictionHelper(instance, restrictionHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectContainer(instance, containerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the RestrictionListFragment
   * fields must stay visible from this package.
   */
  public static void injectAppExecutors(RestrictionListFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectDeviceApi(RestrictionListFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectViewApi(RestrictionListFragment instance, ViewApi viewApi) {
    instance.viewApi = viewApi;
  }

  public static void injectLogger(RestrictionListFragment instance, Logger logger) {
    instance.logger = logger;
  }

  public static void injectDateTimeHelper(RestrictionListFragment instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectRestrictionHelper(RestrictionListFragment instance,
      RestrictionHelper restrictionHelper) {
    instance.restrictionHelper = restrictionHelper;
  }

  public static void injectViewModelFactory(RestrictionListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectContainer(RestrictionListFragment instance,
      RestrictionContainer container) {
    // The assignments work only because this class sits in ui.rl beside the fragment. Moving
    // either class to another package would break every one of these field writes.
    instance.container = container;
  }
}
