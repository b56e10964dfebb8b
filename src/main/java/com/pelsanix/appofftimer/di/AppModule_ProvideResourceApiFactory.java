/*
 * Supplies a ResourceApi made by AppModule.provideResourceApi from a Context and an AppExecutors
 * instance. The two Providers are kept from construction and resolved, Context first, each time
 * get() runs. The static provideResourceApi can also be called with ready values, bypassing the
 * Providers.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.ResourceApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideResourceApiFactory implements Factory<ResourceApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  public AppModule_ProvideResourceApiFactory(AppModule module, Provider<Context> contextProvider,
      Provider<AppExecutors> appExecutorsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.appExecutorsProvider = appExecutorsProvider;
  }

  @Override
  public ResourceApi get() {
    return provideResourceApi(module, contextProvider.get(), appExecutorsProvider.get());
  }

  public static AppModule_ProvideResourceApiFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<AppExecutors> appExecutorsProvider) {
    return new AppModule_ProvideResourceApiFactory(module, contextProvider, appExecutorsProvider);
  }

  public static ResourceApi provideResourceApi(AppModule instance, Context context,
      AppExecutors appExecutors) {
    // checkNotNullFromProvides throws NullPointerException if the module hands back null, so get()
    // never returns a null ResourceApi.
    return Preconditions.checkNotNullFromProvides(instance.provideResourceApi(context, appExecutors));
  }
}
