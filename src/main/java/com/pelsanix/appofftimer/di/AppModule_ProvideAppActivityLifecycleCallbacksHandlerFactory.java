/*
 * Produces the Application.ActivityLifecycleCallbacks that AppModule builds from a StoreApi, an
 * AppContainer and a RestrictionContainer. The constructor and create() only store the module and
 * the three providers. get() resolves each provider and hands the results to the static provide
 * method, which calls the module and rejects a null result. The static method can also be used on
 * its own when the arguments are already at hand.
 */
package com.pelsanix.appofftimer.di;

import android.app.Application;

import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.container.RestrictionContainer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppActivityLifecycleCallbacksHandlerFactory implements Factory<Application.ActivityLifecycleCallbacks> {
  private final AppModule module;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<AppContainer> appContainerProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  public AppModule_ProvideAppActivityLifecycleCallbacksHandlerFactory(AppModule module,
      Provider<StoreApi> storeApiProvider, Provider<AppContainer> appContainerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.appContainerProvider = appContainerProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
  }

  @Override
  public Application.ActivityLifecycleCallbacks get() {
    // Each call asks all three providers again and reruns the module method, so sharing of the
    // result depends on those providers and any scoping wrapper around this factory.
    return provideAppActivityLifecycleCallbacksHandler(module, storeApiProvider.get(), appContainerProvider.get(), restrictionContainerProvider.get());
  }

  public static AppModule_ProvideAppActivityLifecycleCallbacksHandlerFactory create(
      AppModule module, Provider<StoreApi> storeApiProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    return new AppModule_ProvideAppActivityLifecycleCallbacksHandlerFactory(module, storeApiProvider, appContainerProvider, restrictionContainerProvider);
  }

  public static Application.ActivityLifecycleCallbacks provideAppActivityLifecycleCallbacksHandler(
      AppModule instance, StoreApi storeApi, AppContainer appContainer,
      RestrictionContainer restrictionContainer) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null, since the
    // binding is not declared nullable.
    return Preconditions.checkNotNullFromProvides(instance.provideAppActivityLifecycleCallbacksHandler(storeApi, appContainer, restrictionContainer));
  }
}
