/*
 * Supplies DateTimeHelper objects to the dependency graph: get() pulls a StoreApi and then a
 * ResourceApi from the two stored providers and hands them to newInstance, which calls the
 * constructor.
 */
package com.pelsanix.appofftimer.helper;

import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a DateTimeHelper from the store and resource APIs.
 */
public final class DateTimeHelper_Factory implements Factory<DateTimeHelper> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * Providers are only stored here; none is called until get() runs.
   */
  public DateTimeHelper_Factory(Provider<StoreApi> storeApiProvider,
      Provider<ResourceApi> resourceApiProvider) {
    this.storeApiProvider = storeApiProvider;
    this.resourceApiProvider = resourceApiProvider;
  }

  @Override
  public DateTimeHelper get() {
    // A new DateTimeHelper on every call; the argument order must match its constructor.
    return newInstance(storeApiProvider.get(), resourceApiProvider.get());
  }

  public static DateTimeHelper_Factory create(Provider<StoreApi> storeApiProvider,
      Provider<ResourceApi> resourceApiProvider) {
    return new DateTimeHelper_Factory(storeApiProvider, resourceApiProvider);
  }

  /**
   * Builds directly from given objects and skips the providers, so a caller with ready instances
   * needs no factory.
   */
  public static DateTimeHelper newInstance(StoreApi storeApi, ResourceApi resourceApi) {
    return new DateTimeHelper(storeApi, resourceApi);
  }
}
