/*
 * Copies six collaborators into an AppDataBindingComponent's fields. The object keeps one Provider
 * per dependency. injectMembers calls get() on each provider in a fixed order and hands each
 * result to a matching static inject method, which writes a single field. The static methods can
 * also be called directly with ready values, bypassing the providers. Each injectMembers call asks
 * every provider again, so whether instances are shared across calls is up to the providers.
 */
package com.pelsanix.appofftimer.binding;

import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.api.ViewApi;
import com.pelsanix.appofftimer.container.AppContainer;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.helper.RestrictionHelper;
import com.pelsanix.appofftimer.helper.ViewHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppDataBindingComponent_MembersInjector implements MembersInjector<AppDataBindingComponent> {
  /**
   * Providers are stored unresolved, and nothing is fetched until injectMembers runs, so building
   * this object creates no dependency.
   */
  private final Provider<ResourceApi> resourceApiProvider;

  private final Provider<ViewApi> viewApiProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<RestrictionHelper> restrictionHelperProvider;

  private final Provider<ViewHelper> viewHelperProvider;

  private final Provider<AppContainer> appContainerProvider;

  public AppDataBindingComponent_MembersInjector(
      Provider<ResourceApi> resourceApiProvider, Provider<ViewApi> viewApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<AppContainer> appContainerProvider) {
    this.resourceApiProvider = resourceApiProvider;
    this.viewApiProvider = viewApiProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.restrictionHelperProvider = restrictionHelperProvider;
    this.viewHelperProvider = viewHelperProvider;
    this.appContainerProvider = appContainerProvider;
  }

  /**
   * Static entry point equivalent to the constructor, taking the same six providers.
   */
  public static MembersInjector<AppDataBindingComponent> create(
      Provider<ResourceApi> resourceApiProvider, Provider<ViewApi> viewApiProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<RestrictionHelper> restrictionHelperProvider,
      Provider<ViewHelper> viewHelperProvider, Provider<AppContainer> appContainerProvider) {
    return new AppDataBindingComponent_MembersInjector(
        resourceApiProvider, viewApiProvider, dateTimeHelperProvider, restrictionHelperProvider,
        viewHelperProvider, appContainerProvider);
  }

  @Override
  public void injectMembers(AppDataBindingComponent instance) {
    // Providers are asked one at a time in this order. If a provider throws, the fields before it
    // are already set and the ones after it stay untouched.
    injectResourceApi(instance, resourceApiProvider.get());
    injectViewApi(instance, viewApiProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectRestrictionHelper(instance, restrictionHelperProvider.get());
    injectViewHelper(instance, viewHelperProvider.get());
    injectAppContainer(instance, appContainerProvider.get());
  }

  /**
   * Each inject method writes straight to a field, so AppDataBindingComponent's fields must be
   * visible from this package. No null check is made, so a null value is stored as given.
   */
  public static void injectResourceApi(AppDataBindingComponent instance,
      ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectViewApi(AppDataBindingComponent instance, ViewApi viewApi) {
    instance.viewApi = viewApi;
  }

  public static void injectDateTimeHelper(AppDataBindingComponent instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectRestrictionHelper(AppDataBindingComponent instance,
      RestrictionHelper restrictionHelper) {
    instance.restrictionHelper = restrictionHelper;
  }

  public static void injectViewHelper(AppDataBindingComponent instance, ViewHelper viewHelper) {
    instance.viewHelper = viewHelper;
  }

  public static void injectAppContainer(AppDataBindingComponent instance,
      AppContainer appContainer) {
    instance.appContainer = appContainer;
  }
}
