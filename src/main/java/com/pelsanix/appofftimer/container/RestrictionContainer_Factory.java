/*
 * Builds RestrictionContainer objects from four providers. get() fetches a logger, an AppContainer
 * and the two restriction repositories in that order, and newInstance passes them to the
 * RestrictionContainer constructor. An AppContainer is one of the inputs, so each get() also
 * resolves the AppContainer provider.
 */
package com.pelsanix.appofftimer.container;

import com.pelsanix.appofftimer.logging.Logger;
import com.pelsanix.appofftimer.repository.RestrictionRepository;
import com.pelsanix.appofftimer.repository.RestrictionStatusRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestrictionContainer_Factory implements Factory<RestrictionContainer> {
  private final Provider<Logger> loggerProvider;

  /**
   * Resolved on every get(); whether the same AppContainer comes back each time depends on this
   * provider.
   */
  private final Provider<AppContainer> appContainerProvider;

  private final Provider<RestrictionRepository> restrictionRepositoryProvider;

  private final Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider;

  public RestrictionContainer_Factory(Provider<Logger> loggerProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider) {
    this.loggerProvider = loggerProvider;
    this.appContainerProvider = appContainerProvider;
    this.restrictionRepositoryProvider = restrictionRepositoryProvider;
    this.restrictionStatusRepositoryProvider = restrictionStatusRepositoryProvider;
  }

  @Override
  public RestrictionContainer get() {
    // Nothing is cached, so each call returns a new RestrictionContainer built from freshly
    // requested dependencies.
    return newInstance(loggerProvider.get(), appContainerProvider.get(), restrictionRepositoryProvider.get(), restrictionStatusRepositoryProvider.get());
  }

  public static RestrictionContainer_Factory create(Provider<Logger> loggerProvider,
      Provider<AppContainer> appContainerProvider,
      Provider<RestrictionRepository> restrictionRepositoryProvider,
      Provider<RestrictionStatusRepository> restrictionStatusRepositoryProvider) {
    return new RestrictionContainer_Factory(loggerProvider, appContainerProvider, restrictionRepositoryProvider, restrictionStatusRepositoryProvider);
  }

  /**
   * Direct construction path used by get(); callers with ready instances can call it without any
   * providers.
   */
  public static RestrictionContainer newInstance(Logger logger, AppContainer appContainer,
      RestrictionRepository restrictionRepository,
      RestrictionStatusRepository restrictionStatusRepository) {
    return new RestrictionContainer(logger, appContainer, restrictionRepository, restrictionStatusRepository);
  }
}
