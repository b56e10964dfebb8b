/*
 * Builds RestrictionListViewModel objects on demand from providers held since construction. get()
 * resolves them in this order: store, date-time helper, restriction helper, app container,
 * repository. It passes the results to newInstance, which calls the constructor. create() is the
 * static way to build the factory itself.
 */
package com.pelsanix.appofftimer.ui.rl;

import com.pelsanix.appofftimer.api.StoreApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.repository.RestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RestrictionListViewModel from five dependencies.
 */
public final class RestrictionListViewModel_Factory implements Factory<RestrictionListViewModel> {
  private final Provider<StoreApi> storeApiProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  /**
   * AppContainer comes from the container package, unlike the ui.rl RestrictionContainer that the
   * list fragment receives.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  /**
   * Only stores the providers and calls none of them until get(). A null provider therefore fails
   * at get() rather than here.
   */
  public RestrictionListViewModel_Factory(Provider<StoreApi> storeApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider) {
    this.storeApiProvider = storeApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.appContainerProvider = appContainerProvider;
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
  }

  @Override
  public RestrictionListViewModel get() {
    // A new RestrictionListViewModel on every call; the argument order must match its constructor.
    return newInstance(storeApiProvider.get(), dateTimeHelperProvider.get(), restrictionHelperProvider.get(), appContainerProvider.get(), restrictionRepositoryProvider.get());
  }

  /**
   * Nothing is cached, so each call returns a new factory wrapping the given providers.
   */
  public static RestrictionListViewModel_Factory create(Provider<StoreApi> storeApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider) {
    return new RestrictionListViewModel_Factory(storeApiProvider, dateTimeHelperProvider, restrictionHelperProvider, appContainerProvider, restrictionRepositoryProvider);
  }

  /**
   * Lets a caller build the view model from objects it already holds, bypassing the providers. The
   * arguments are passed on unchecked.
   */
  public static RestrictionListViewModel newInstance(StoreApi storeApi,
      DateTimeHelper dateTimeHelper, RestrictionHelper restrictionHelper, AppContainer appContainer,
      RestrictionRepository restrictionRepository) {
    return new RestrictionListViewModel(storeApi, dateTimeHelper, restrictionHelper, appContainer, restrictionRepository);
  }
}
