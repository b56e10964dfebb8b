/*
 * Supplies a NotificationApi by passing a Context from its Provider to
 * AppModule.provideNotificationApi. get() resolves the Context again on each call. A caller that
 * already holds a Context can use the static helper directly and skip the Provider.
 */
package com.pelsanix.appofftimer.di;

import android.content.Context;

import com.pelsanix.appofftimer.api.NotificationApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationApiFactory implements Factory<NotificationApi> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationApiFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationApi get() {
    return provideNotificationApi(module, contextProvider.get());
  }

  public static AppModule_ProvideNotificationApiFactory create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationApiFactory(module, contextProvider);
  }

  public static NotificationApi provideNotificationApi(AppModule instance, Context context) {
    // A null return from the module method raises NullPointerException here, so a null never
    // reaches the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideNotificationApi(context));
  }
}
