/*
 * Supplies a PermissionApi built by AppModule.providePermissionApi from a Context and a DeviceApi.
 * Both come from Providers stored at construction. On each call, get() resolves the Context first
 * and the DeviceApi second, then passes them with the module to the static helper.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidePermissionApiFactory implements Factory<PermissionApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  public AppModule_ProvidePermissionApiFactory(AppModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.deviceApiProvider = deviceApiProvider;
  }

  @Override
  public PermissionApi get() {
    return providePermissionApi(module, contextProvider.get(), deviceApiProvider.get());
  }

  public static AppModule_ProvidePermissionApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<DeviceApi> deviceApiProvider) {
    return new AppModule_ProvidePermissionApiFactory(module, contextProvider, deviceApiProvider);
  }

  public static PermissionApi providePermissionApi(AppModule instance, Context context,
      DeviceApi deviceApi) {
    // Wrapping the module call in checkNotNullFromProvides turns a null PermissionApi into an
    // immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providePermissionApi(context, deviceApi));
  }
}
