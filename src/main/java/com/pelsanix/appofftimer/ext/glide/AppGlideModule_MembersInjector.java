package com.pelsanix.appofftimer.ext.glide;

import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.logging.Logger;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the resource API and logger on an AppGlideModule that already exists.
 */
public final class AppGlideModule_MembersInjector implements MembersInjector<AppGlideModule> {
  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<Logger> loggerProvider;

  public AppGlideModule_MembersInjector(Provider<ResourceApi> resourceApiProvider,
      Provider<Logger> loggerProvider) {
    this.resourceApiProvider = resourceApiProvider;
    this.loggerProvider = loggerProvider;
  }

  public static MembersInjector<AppGlideModule> create(Provider<ResourceApi> resourceApiProvider,
      Provider<Logger> loggerProvider) {
    return new AppGlideModule_MembersInjector(resourceApiProvider, loggerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(AppGlideModule instance) {
    injectResourceApi(instance, resourceApiProvider.get());
    injectLogger(instance, loggerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the AppGlideModule fields
   * must stay visible from this package.
   */
  public static void injectResourceApi(AppGlideModule instance, ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectLogger(AppGlideModule instance, Logger logger) {
    instance.logger = logger;
  }
}
