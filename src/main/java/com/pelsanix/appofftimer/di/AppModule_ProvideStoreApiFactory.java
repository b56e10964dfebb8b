/*
 * Supplies a StoreApi by giving the Context from its Provider to AppModule.provideStoreApi. get()
 * resolves the Context on each call, while the static helper takes a Context directly.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideStoreApiFactory implements Factory<StoreApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideStoreApiFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreApi get() {
    return provideStoreApi(module, contextProvider.get());
  }

  public static AppModule_ProvideStoreApiFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideStoreApiFactory(module, contextProvider);
  }

  public static StoreApi provideStoreApi(AppModule instance, Context context) {
    // A null StoreApi from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideStoreApi(context));
  }
}
