/*
 * Fills RestrictionFormFragment's five dependency fields. create stores one provider per field,
 * and injectMembers resolves them in a fixed order and passes each value to a static setter that
 * assigns the field. Providers are asked again on every injectMembers call, so injecting one
 * fragment twice can replace objects set before. The same RestrictionContainer type is also
 * injected into RestrictionFormActivity by its own injector.
 */
package com.pelsanix.appofftimer.ui.rf;

import androidx.lifecycle.ViewModelProvider;

import com.pelsanix.appofftimer.AppExecutors;
import com.pelsanix.appofftimer.api.ResourceApi;
import com.pelsanix.appofftimer.helper.DateTimeHelper;
import com.pelsanix.appofftimer.ui.rl.RestrictionContainer;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets five fields on RestrictionFormFragment. The container is the ui.rl RestrictionContainer.
 */
public final class RestrictionFormFragment_MembersInjector implements MembersInjector<RestrictionFormFragment> {
  private final Provider<AppExecutors> appExecutorsProvider;

  private final Provider<DateTimeHelper> dateTimeHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ResourceApi> resourceApiProvider;

  /**
   * Whether the fragment and RestrictionFormActivity receive one shared container object depends
   * only on what this provider returns on each call.
   */
  private final Provider<RestrictionContainer> containerProvider;

  /**
   * All five parameter types differ, so a reordered argument list fails to compile instead of
   * swapping fields.
   */
  public RestrictionFormFragment_MembersInjector(Provider<AppExecutors> appExecutorsProvider,
      Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<RestrictionContainer> containerProvider) {
    this.appExecutorsProvider = appExecutorsProvider;
    this.dateTimeHelperProvider = dateTimeHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.resourceApiProvider = resourceApiProvider;
    this.containerProvider = containerProvider;
  }

  public static MembersInjector<RestrictionFormFragment> create(
      Provider<AppExecutors> appExecutorsProvider, Provider<DateTimeHelper> dateTimeHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ResourceApi> resourceApiProvider, Provider<RestrictionContainer> containerProvider) {
    return new RestrictionFormFragment_MembersInjector(appExecutorsProvider, dateTimeHelperProvider, viewModelFactoryProvider, resourceApiProvider, containerProvider);
  }

  /**
   * Resolves every provider on each call and sets the fields in this order. If a get() throws,
   * the fields before it stay set and the rest keep their previous values.
   */
  @Override
  public void injectMembers(RestrictionFormFragment instance) {
    // Worked case: if resourceApiProvider.get() throws on the fourth step, appExecutors,
    // dateTimeHelper and viewModelFactory are already set, while resourceApi and container keep
    // their previous values.
    injectAppExecutors(instance, appExecutorsProvider.get());
    injectDateTimeHelper(instance, dateTimeHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectResourceApi(instance, resourceApiProvider.get());
    // container is written last, so the fragment receives it only after the other four providers
    // have all succeeded.
    injectContainer(instance, containerProvider.get());
  }

  /**
   * Each static method writes one field directly with no null check, so the RestrictionFormFragment
   * fields must stay visible from this package.
   */
  public static void injectAppExecutors(RestrictionFormFragment instance, AppExecutors appExecutors) {
    instance.appExecutors = appExecutors;
  }

  public static void injectDateTimeHelper(RestrictionFormFragment instance,
      DateTimeHelper dateTimeHelper) {
    instance.dateTimeHelper = dateTimeHelper;
  }

  public static void injectViewModelFactory(RestrictionFormFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Overwrites any earlier factory; a ViewModel already obtained with the old factory is left as
    // it is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectResourceApi(RestrictionFormFragment instance, ResourceApi resourceApi) {
    instance.resourceApi = resourceApi;
  }

  public static void injectContainer(RestrictionFormFragment instance,
      RestrictionContainer container) {
    // Replaces any container the fragment held before; this setter neither copies nor releases the
    // old one.
    instance.container = container;
  }
}
