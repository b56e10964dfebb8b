package com.pelsanix.appofftimer.helper;

import com.pelsanix.appofftimer.api.StoreApi;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a PasswordHelper over the StoreApi that holds the stored password hash.
 */
public final class PasswordHelper_Factory implements Factory<PasswordHelper> {
  private final Provider<StoreApi> storeApiProvider;

  public PasswordHelper_Factory(Provider<StoreApi> storeApiProvider) {
    this.storeApiProvider = storeApiProvider;
  }

  @Override
  public PasswordHelper get() {
    // A new PasswordHelper on every call; the argument order must match its constructor.
    return newInstance(storeApiProvider.get());
  }

  public static PasswordHelper_Factory create(Provider<StoreApi> storeApiProvider) {
    return new PasswordHelper_Factory(storeApiProvider);
  }

  public static PasswordHelper newInstance(StoreApi storeApi) {
    return new PasswordHelper(storeApi);
  }
}
