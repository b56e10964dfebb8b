/*
 * Supplies RestrictionHelper objects: get() resolves the StoreApi, ResourceApi and DateTimeHelper
 * providers left to right and passes the results to newInstance, which calls the three-argument
 * constructor. If any provider throws, the later ones are not asked and no helper is built.
 */
package com.pelsanix.appofftimer.helper;

import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a RestrictionHelper from the store and resource APIs and the date/time helper.
 */
public final class RestrictionHelper_Factory implements Factory<RestrictionHelper> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * This provider, not the factory, decides whether each RestrictionHelper gets its own
   * DateTimeHelper or a shared one.
   */
  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  public RestrictionHelper_Factory(Provider<StoreApi> storeApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    this.storeApiProvider = storeApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
  }

  @Override
  public RestrictionHelper get() {
    // A new RestrictionHelper on every call; the argument order must match its constructor.
    return newInstance(storeApiProvider.get(), resourceApiProvider.get(), dateTimeHelperProvider.get());
  }

  public static RestrictionHelper_Factory create(Provider<StoreApi> storeApiProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<DateTimeHelper> dateTimeHelperProvider) {
    return new RestrictionHelper_Factory(storeApiProvider, resourceApiProvider, dateTimeHelperProvider);
  }

  /**
   * Skips the providers, so callers holding ready objects can build a helper without a factory.
   */
  public static RestrictionHelper newInstance(StoreApi storeApi, ResourceApi resourceApi,
      DateTimeHelper dateTimeHelper) {
    return new RestrictionHelper(storeApi, resourceApi, dateTimeHelper);
  }
}
