/*
 * Builds GroupAppListViewModel instances from four providers: a RestrictionRepository, an
 * AppContainer, a DeviceApi and a NormalizeHelper. create and the constructor only keep the
 * providers. get asks each provider for a value and passes all four to newInstance, which calls
 * the view model constructor. Each get call returns a new view model, while whether the four
 * dependencies are shared depends on the providers.
 */
package com.pelsanix.appofftimer.ui.gal;

import com.pelsanix.appofftimer.api.DeviceApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.helper.NormalizeHelper;
import com.pelsanix.appofftimer.repository.RestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupAppListViewModel_Factory implements Factory<GroupAppListViewModel> {
  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<AppContainer> appContainerProvider;

  private final Provider<DeviceApi> deviceApiProvider;

  private final Provider<NormalizeHelper> normalizeHelperProvider;

  public GroupAppListViewModel_Factory(Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<AppContainer> appContainerProvider, Provider<DeviceApi> deviceApiProvider,
      Provider<NormalizeHelper> normalizeHelperProvider) {
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.appContainerProvider = appContainerProvider;
    this.deviceApiProvider = deviceApiProvider;
    this.normalizeHelperProvider = normalizeHelperProvider;
  }

  @Override
  public GroupAppListViewModel get() {
    // Java evaluates the arguments left to right, so the repository provider is asked first and
    // the normalize helper last. The order must match newInstance's parameter list. If any
    // provider throws, no view model is built.
    return newInstance(
        restrictionRepositoryProvider.get(),
        appContainerProvider.get(),
        deviceApiProvider.get(),
        normalizeHelperProvider.get());
  }

  public static GroupAppListViewModel_Factory create(
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<DeviceApi> deviceApiProvider,
      Provider<NormalizeHelper> normalizeHelperProvider) {
    return new GroupAppListViewModel_Factory(
        restrictionRepositoryProvider,
        appContainerProvider,
        deviceApiProvider,
        normalizeHelperProvider);
  }

  /** Proxies {@link GroupAppListViewModel#GroupAppListViewModel} */
  public static GroupAppListViewModel newInstance(
      RestrictionRepository restrictionRepository,
      AppContainer appContainer,
      DeviceApi deviceApi,
      NormalizeHelper normalizeHelper) {
    // newInstance lets a caller that already holds all four dependencies build a view model
    // without going through providers.
    return new GroupAppListViewModel(restrictionRepository, appContainer, deviceApi, normalizeHelper);
  }
}
