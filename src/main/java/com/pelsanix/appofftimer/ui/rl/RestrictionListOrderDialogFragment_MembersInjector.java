package com.pelsanix.appofftimer.ui.rl;

import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.helper.RestrictionHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets two fields on RestrictionListOrderDialogFragment.
 */
public final class RestrictionListOrderDialogFragment_MembersInjector implements MembersInjector<RestrictionListOrderDialogFragment> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  public RestrictionListOrderDialogFragment_MembersInjector(Provider<StoreApi> storeApiProvider,
      Provider<RestrictionHelper> restrictionHelperProvider) {
    this.storeApiProvider = storeApiProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
  }

  public static MembersInjector<RestrictionListOrderDialogFragment> create(
      Provider<StoreApi> storeApiProvider, Provider<RestrictionHelper> restrictionHelperProvider) {
    return new RestrictionListOrderDialogFragment_MembersInjector(storeApiProvider, restrictionHelperProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RestrictionListOrderDialogFragment instance) {
    injectStoreApi(instance, storeApiProvider.get());
    injectRestrictionHelper(instance, restrictionHelperProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the
   * RestrictionListOrderDialogFragment fields must stay visible from this package.
   */
  public static void injectStoreApi(RestrictionListOrderDialogFragment instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }

  public static void injectRestrictionHelper(RestrictionListOrderDialogFragment instance,
      RestrictionHelper restrictionHelper) {
    instance.restrictionHelper = restrictionHelper;
  }
}
