package com.pelsanix.appofftimer.ui.sp;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.repository.PermissionRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets three fields on SpecialAppAccessDialogFragment.
 */
public final class SpecialAppAccessDialogFragment_MembersInjector implements MembersInjector<SpecialAppAccessDialogFragment> {
  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  public SpecialAppAccessDialogFragment_MembersInjector(
      Provider<PermissionApi> permissionApiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    this.permissionApiProvider = permissionApiProvider;
    this.appExecutorsProvider = appExecutorsProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
  }

  public static MembersInjector<SpecialAppAccessDialogFragment> create(
      Provider<PermissionApi> permissionApiProvider, Provider<AppExecutors> appExecutorsProvider,
      Provider<PermissionRepository> permissionRepositoryProvider) {
    return new SpecialAppAccessDialogFragment_MembersInjector(permissionApiProvider, appExecutorsProvider, permissionRepositoryProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(SpecialAppAccessDialogFragment instance) {
    injectPermissionApi(instance, permissionApiProvider.get());
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectPermissionRepository(instance, permissionRepositoryProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the
   * SpecialAppAccessDialogFragment fields must stay visible from this package.
   */
  public static void injectPermissionApi(SpecialAppAccessDialogFragment instance,
      PermissionApi permissionApi) {
    instance.permissionApi = permissionApi;
  }

  public static void injectAppExecutors(SpecialAppAccessDialogFragment instance,
      AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectPermissionRepository(SpecialAppAccessDialogFragment instance,
      PermissionRepository permissionRepository) {
    instance.permissionRepository = permissionRepository;
  }
}
