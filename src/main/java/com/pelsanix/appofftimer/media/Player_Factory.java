package com.pelsanix.appofftimer.media;

import com.pelsanix.appofftimer.api.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Player over the DeviceApi that locates the voice message file.
 */
public final class Player_Factory implements Factory<Player> {
  private final Provider<DeviceApi> deviceApiProvider;

  public Player_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public Player get() {
    // A new Player on every call; the argument order must match its constructor.
    return newInstance(deviceApiProvider.get());
  }

  public static Player_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new Player_Factory(deviceApiProvider);
  }

  public static Player newInstance(DeviceApi deviceApi) {
    return new Player(deviceApi);
  }
}
