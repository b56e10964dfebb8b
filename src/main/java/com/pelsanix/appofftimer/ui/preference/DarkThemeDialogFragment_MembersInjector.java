package com.pelsanix.appofftimer.ui.preference;

import com.pelsanix.appofftimer.api.StoreApi;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the StoreApi field on DarkThemeDialogFragment.
 */
public final class DarkThemeDialogFragment_MembersInjector implements MembersInjector<DarkThemeDialogFragment> {
  private final Provider<StoreApi> storeApiProvider;

  public DarkThemeDialogFragment_MembersInjector(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  public static MembersInjector<DarkThemeDialogFragment> create(Provider<StoreApi> storeApiProvider) {
    return new DarkThemeDialogFragment_MembersInjector(storeApiProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(DarkThemeDialogFragment instance) {
    injectStoreApi(instance, storeApiProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the DarkThemeDialogFragment
   * fields must stay visible from this package.
   */
  public static void injectStoreApi(DarkThemeDialogFragment instance, StoreApi storeApi) {
    instance.storeApi = storeApi;
  }
}
