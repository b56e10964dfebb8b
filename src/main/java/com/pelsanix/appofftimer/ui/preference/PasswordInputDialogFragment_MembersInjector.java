package com.pelsanix.appofftimer.ui.preference;

import com.pelsanix.appofftimer.api.DeviceApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the DeviceApi field on PasswordInputDialogFragment.
 */
public final class PasswordInputDialogFragment_MembersInjector implements MembersInjector<PasswordInputDialogFragment> {
  private final Provider<DeviceApi> deviceApiProvider;

  public PasswordInputDialogFragment_MembersInjector(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  public static MembersInjector<PasswordInputDialogFragment> create(
      Provider<DeviceApi> deviceApiProvider) {
    return new PasswordInputDialogFragment_MembersInjector(deviceApiProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(PasswordInputDialogFragment instance) {
    injectDeviceApi(instance, deviceApiProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the
   * PasswordInputDialogFragment fields must stay visible from this package.
   */
  public static void injectDeviceApi(PasswordInputDialogFragment instance, DeviceApi deviceApi) {
    instance.deviceApi = deviceApi;
  }
}
