/*
 * Supplies PreferenceViewModel instances from six providers: DeviceApi, PermissionApi,
 * ResourceApi, StoreApi, RestrictionStatusRepository and PermissionRepository. create stores the
 * providers. Each get() resolves all six left to right and passes them to newInstance, which calls
 * the constructor, so every get() builds a separate view model with whatever objects the providers
 * return at that moment. Nothing is cached or shared here; keeping one view model per screen is
 * left to whoever calls get().
 */
package com.pelsanix.appofftimer.ui.preference;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.repository.PermissionRepository;
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds PreferenceViewModel from six dependencies.
 */
public final class PreferenceViewModel_Factory implements Factory<PreferenceViewModel> {
  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  /**
   * Resolving this provider may do more work than the others, since building a
   * RestrictionStatusRepository needs five dependencies of its own.
   */
  private final Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public PreferenceViewModel_Factory(Provider<DeviceApi> deviceApiProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.deviceApiProvider = deviceApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.storeApiProvider = storeApiProvider;
    this.restrictionStatusRepositoryProvider = restrictionStatusRepositoryProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  /**
   * If any provider throws, the providers after it are never asked and no view model is built. For
   * example, a failure in storeApiProvider leaves both repository providers unresolved.
   */
  @Override
  public PreferenceViewModel get() {
    // A new PreferenceViewModel on every call; the argument order must match its constructor.
    return newInstance(deviceApiProvider.get(), permissionApiProvider.get(), resourceApiProvider.get(), storeApiProvider.get(), restrictionStatusRepositoryProvider.get(), permissionRepositoryProvider.get());
  }

  public static PreferenceViewModel_Factory create(Provider<DeviceApi> deviceApiProvider,
      Provider<PermissionApi> permissionApiProvider, Provider<ResourceApi> resourceApiProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    // The six parameter types all differ, so passing the providers in the wrong order fails to
    // compile.
    return new PreferenceViewModel_Factory(deviceApiProvider, permissionApiProvider, resourceApiProvider, storeApiProvider, restrictionStatusRepositoryProvider, permissionRepositoryProvider);
  }

  public static PreferenceViewModel newInstance(DeviceApi deviceApi, PermissionApi permissionApi,
      ResourceApi resourceApi, StoreApi storeApi,
      RestrictionStatusRepository restrictionStatusRepository,
      PermissionRepository permissionRepository) {
    // Callers that already hold the six dependencies can build a view model here directly, with no
    // providers involved.
    return new PreferenceViewModel(deviceApi, permissionApi, resourceApi, storeApi, restrictionStatusRepository, permissionRepository);
  }
}
