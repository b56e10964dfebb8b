/*
 * Sets three fields of a GroupAppListFragment: a DeviceApi, an AppExecutors and a
 * ViewModelProvider.Factory. The constructor and create only keep the three providers, and nothing
 * is fetched until injectMembers runs. It then calls each provider once and passes the result to
 * the matching static setter, in the order device API, executors, factory. Each static setter can
 * also be called alone to set a single field.
 */
package com.pelsanix.appofftimer.ui.gal;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupAppListFragment_MembersInjector
    implements MembersInjector<GroupAppListFragment> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupAppListFragment_MembersInjector(Provider<DeviceApi> deviceApiProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GroupAppListFragment instance) {
    // Every injection calls get() anew, so the fragment has to be injected before it reads any of
    // these fields; until then they hold null.
    injectDeviceApi(instance, deviceApiProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GroupAppListFragment> create(
      Provider<DeviceApi> deviceApiProvider,
      Provider<AppExecutors> appExecutorsProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupAppListFragment_MembersInjector(
        deviceApiProvider, appExecutorsProvider, viewModelFactoryProvider);
  }

  public static void injectDeviceApi(GroupAppListFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectAppExecutors(GroupAppListFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectViewModelFactory(
      GroupAppListFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
