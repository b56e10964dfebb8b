/*
 * Creates MainViewModel instances from six providers: a store API, a permission API, a permission
 * repository, an app container, a restriction repository and a restriction container. Construction
 * only stores the providers. get pulls one value from each provider and hands all six to
 * newInstance, which calls the view model constructor. Each get call yields a new view model,
 * while the dependencies it receives may be shared or fresh, depending on each provider.
 */
package com.pelsanix.appofftimer.ui.main;

import com.pelsanix.appofftimer.api.PermissionApi;
import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.container.RestrictionContainer;
import com.pelsanix.appofftimer.repository.PermissionRepository;
import com.pelsanix.appofftimer.repository.RestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<PermissionApi> permissionApiProvider;

  private final Provider<PermissionRepository> permissionRepositoryProvider;

  private final Provider<AppContainer> appContainerProvider;

  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  public MainViewModel_Factory(Provider<StoreApi> storeApiProvider,
      Provider<PermissionApi> permissionApiProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    this.storeApiProvider = storeApiProvider;
    this.permissionApiProvider = permissionApiProvider;
    this.permissionRepositoryProvider = permissionRepositoryProvider;
    this.appContainerProvider = appContainerProvider;
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
  }

  @Override
  public MainViewModel get() {
    // Providers are queried left to right in constructor parameter order. If one throws, no view
    // model is created, and the values already fetched are not passed anywhere.
    return newInstance(
        storeApiProvider.get(),
        permissionApiProvider.get(),
        permissionRepositoryProvider.get(),
        appContainerProvider.get(),
        restrictionRepositoryProvider.get(),
        restrictionContainerProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<StoreApi> storeApiProvider,
      Provider<PermissionApi> permissionApiProvider,
      Provider<PermissionRepository> permissionRepositoryProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    return new MainViewModel_Factory(
        storeApiProvider,
        permissionApiProvider,
        permissionRepositoryProvider,
        appContainerProvider,
        restrictionRepositoryProvider,
        restrictionContainerProvider);
  }

  /** Proxies {@link MainViewModel#MainViewModel} */
  public static MainViewModel newInstance(
      StoreApi storeApi,
      PermissionApi permissionApi,
      PermissionRepository permissionRepository,
      AppContainer appContainer,
      RestrictionRepository restrictionRepository,
      RestrictionContainer restrictionContainer) {
    // MainActivity is also injected with a RestrictionContainer. If that provider returns a single
    // instance, the activity and this view model share the container's state.
    return new MainViewModel(
        storeApi, permissionApi, permissionRepository, appContainer, restrictionRepository, restrictionContainer);
  }
}
