package com.pelsanix.appofftimer.media;

import com.pelsanix.appofftimer.api.DeviceApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a Recorder over the DeviceApi that locates the voice message file.
 */
public final class Recorder_Factory implements Factory<Recorder> {
  private final Provider<DeviceApi> deviceApiProvider;

  public Recorder_Factory(Provider<DeviceApi> deviceApiProvider) {
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public Recorder get() {
    // A new Recorder on every call; the argument order must match its constructor.
    return newInstance(deviceApiProvider.get());
  }

  public static Recorder_Factory create(Provider<DeviceApi> deviceApiProvider) {
    return new Recorder_Factory(deviceApiProvider);
  }

  public static Recorder newInstance(DeviceApi deviceApi) {
    return new Recorder(deviceApi);
  }
}
