/*
 * Supplies a ViewApi by passing the Context from its Provider to AppModule.provideViewApi. Each
 * get() call resolves the Context and runs the module method again.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.ViewApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideViewApiFactory implements Factory<ViewApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideViewApiFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ViewApi get() {
    return provideViewApi(module, contextProvider.get());
  }

  public static AppModule_ProvideViewApiFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideViewApiFactory(module, contextProvider);
  }

  public static ViewApi provideViewApi(AppModule instance, Context context) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideViewApi(context));
  }
}
