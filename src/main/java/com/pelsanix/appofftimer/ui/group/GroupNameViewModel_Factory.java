/*
 * Produces GroupNameViewModel instances from a RestrictionRepository provider and a
 * RestrictionHelper provider. get fetches both values on every call and forwards them to
 * newInstance, which invokes the constructor, so each call returns a distinct view model.
 */
package com.pelsanix.appofftimer.ui.group;

import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.repository.RestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupNameViewModel_Factory implements Factory<GroupNameViewModel> {
  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  public GroupNameViewModel_Factory(Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionHelper> restrictionHelperProvider) {
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
  }

  @Override
  public GroupNameViewModel get() {
    // The repository is fetched before the helper because Java evaluates arguments left to right.
    // This order matters only if the providers have side effects.
    return newInstance(
        restrictionRepositoryProvider.get(), restrictionHelperProvider.get());
  }

  public static GroupNameViewModel_Factory create(
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionHelper> restrictionHelperProvider) {
    return new GroupNameViewModel_Factory(restrictionRepositoryProvider, restrictionHelperProvider);
  }

  /** Proxies {@link GroupNameViewModel#GroupNameViewModel} */
  public static GroupNameViewModel newInstance(
      RestrictionRepository restrictionRepository, RestrictionHelper restrictionHelper) {
    // newInstance can be called directly when both dependencies are already at hand.
    return new GroupNameViewModel(restrictionRepository, restrictionHelper);
  }
}
