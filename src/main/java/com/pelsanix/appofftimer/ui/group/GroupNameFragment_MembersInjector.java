/*
 * Sets three fields of a GroupNameFragment: an AppExecutors, a DeviceApi and a
 * ViewModelProvider.Factory. Construction through the constructor or create only stores the
 * providers. injectMembers fetches one value from each provider and hands it to the matching
 * static setter, in the order executors, device API, factory. Each setter writes one field
 * directly and can be used alone to replace a single dependency.
 */
package com.pelsanix.appofftimer.ui.group;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.DeviceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupNameFragment_MembersInjector
    implements MembersInjector<GroupNameFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupNameFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GroupNameFragment instance) {
    // The fields are written one at a time. If a later provider throws, the fields set before it
    // keep their new values, and the remaining fields stay null.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GroupNameFragment> create(
      Provider<AppExecutors> appExecutorsProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupNameFragment_MembersInjector(
        appExecutorsProvider, deviceApiProvider, viewModelFactoryProvider);
  }

  public static void injectAppExecutors(GroupNameFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectDeviceApi(GroupNameFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectViewModelFactory(
      GroupNameFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
