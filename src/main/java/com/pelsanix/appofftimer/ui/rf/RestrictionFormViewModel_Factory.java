/*
 * Turns four providers into RestrictionFormViewModel objects. The constructor or create() only
 * stores the providers. Each get() asks every provider for a value in field order and hands the
 * four values to newInstance, which calls the view model constructor directly. newInstance can
 * also be called with objects the caller already holds, which skips the providers entirely.
 */
package com.pelsanix.appofftimer.ui.rf;

import com.pelsanix.appofftimer.container.RestrictionContainer;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.repository.RestrictionDetailRepository;
import com.pelsanix.appofftimer.repository.RestrictionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RestrictionFormViewModel. The container here is container.RestrictionContainer, not the
 * ui.rl one.
 */
public final class RestrictionFormViewModel_Factory implements Factory<RestrictionFormViewModel> {
  /**
   * Providers are held rather than resolved values, so the providers themselves decide whether two
   * view models receive the same helper or repository object.
   */
  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider;

  private final Provider<RestrictionContainer> restrictionContainerProvider;

  public RestrictionFormViewModel_Factory(Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    // References are stored as given. A null provider fails only later, when get() dereferences
    // it.
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.restrictionDetailRepositoryProvider = restrictionDetailRepositoryProvider;
    this.restrictionContainerProvider = restrictionContainerProvider;
  }

  @Override
  public RestrictionFormViewModel get() {
    // A new RestrictionFormViewModel on every call; the argument order must match its constructor.
    return newInstance(restrictionHelperProvider.get(), restrictionRepositoryProvider.get(), restrictionDetailRepositoryProvider.get(), restrictionContainerProvider.get());
  }

  /**
   * Works the same as the constructor and caches nothing, so each call yields a separate factory
   * that holds the same providers.
   */
  public static RestrictionFormViewModel_Factory create(
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionDetailRepository> restrictionDetailRepositoryProvider,
      Provider<RestrictionContainer> restrictionContainerProvider) {
    return new RestrictionFormViewModel_Factory(restrictionHelperProvider, restrictionRepositoryProvider, restrictionDetailRepositoryProvider, restrictionContainerProvider);
  }

  /**
   * Nothing is checked here; a null argument reaches the RestrictionFormViewModel constructor
   * unchanged.
   */
  public static RestrictionFormViewModel newInstance(RestrictionHelper restrictionHelper,
      RestrictionRepository restrictionRepository,
      RestrictionDetailRepository restrictionDetailRepository,
      RestrictionContainer restrictionContainer) {
    return new RestrictionFormViewModel(restrictionHelper, restrictionRepository, restrictionDetailRepository, restrictionContainer);
  }
}
