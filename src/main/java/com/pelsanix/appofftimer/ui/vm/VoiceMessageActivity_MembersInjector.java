/*
 * Fills five fields of a VoiceMessageActivity that already exists, using providers kept since
 * construction. injectMembers pulls one value from each provider in declaration order and hands it
 * to the matching static method, which assigns the field. Those static methods can also be called
 * on their own to set a single field. create() only wraps the five providers in a new injector.
 */
package com.pelsanix.appofftimer.ui.vm;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Sets five fields on VoiceMessageActivity.
 */
public final class VoiceMessageActivity_MembersInjector implements MembersInjector<VoiceMessageActivity> {
  /**
   * The providers are stored unresolved, so building the injector fetches nothing and no
   * dependency is created until injectMembers runs.
   */
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<Logger> loggerProvider;

  public VoiceMessageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<Logger> loggerProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<VoiceMessageActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<DeviceApi> deviceApiProvider, Provider<PermissionApi> permissionApiProvider,
      Provider<Logger> loggerProvider) {
    return new VoiceMessageActivity_MembersInjector(dispatchingAndroidInjectorProvider, viewModelFactoryProvider, deviceApiProvider, permissionApiProvider, loggerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(VoiceMessageActivity instance) {
    // If permissionApiProvider.get() throws, dispatchingAndroidInjector, viewModelFactory and
    // deviceApi are already assigned, while permissionApi and logger are not.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectDeviceApi(instance, deviceApiProvider.get());
    injectPermissionApi(instance, permissionApiProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the VoiceMessageActivity
   * fields must stay visible from this package.
   */
  public static void injectDispatchingAndroidInjector(VoiceMessageActivity instance,
      DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(VoiceMessageActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    // A later injectMembers call overwrites this field with whatever the provider returns at that
    // time, so a second injection can swap the instance.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectDeviceApi(VoiceMessageActivity instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }

  public static void injectPermissionApi(VoiceMessageActivity instance, PermissionApi permissionApi) {
    instance.permissionApi = permissionApi;
  }

  public static void injectLogger(VoiceMessageActivity instance, Logger logger) {
    instance.logger = logger;
  }
}
