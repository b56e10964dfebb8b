/*
 * Sets four fields of a MainActivity: the DispatchingAndroidInjector, a DeviceApi, the
 * ViewModelProvider.Factory and a RestrictionContainer. create and the constructor only store the
 * providers. injectMembers calls each provider once per injection and passes the result to the
 * matching static setter. The setters run in a fixed order, injector, device API, factory,
 * container, and each writes one field directly, so these fields must be accessible from this
 * package.
 */
package com.pelsanix.appofftimer.ui.main;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.container.RestrictionContainer;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Because the fields are assigned one after another, a provider that throws leaves the earlier
    // fields set and the later ones still null.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectRestrictionContainer(instance, restrictionContainerProvider.get());
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    return new MainActivity_MembersInjector(
        dispatchingAndroidInjectorProvider,
        deviceApiProvider,
        viewModelFactoryProvider,
        restrictionContainerProvider);
  }

  public static void injectDispatchingAndroidInjector(
      MainActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectDeviceApi(MainActivity instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectViewModelFactory(
      MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * MainViewModel_Factory also takes a RestrictionContainer provider. Whether this activity and
   * its view model see the same container therefore depends on how that provider is scoped.
   */
  public static void injectRestrictionContainer(
      MainActivity instance, RestrictionContainer restrictionContainer) {
    instance.restrictionContainer = restrictionContainer;
  }
}
