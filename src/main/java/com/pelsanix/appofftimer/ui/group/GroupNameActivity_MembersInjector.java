/*
 * Sets two fields of a GroupNameActivity: the DispatchingAndroidInjector and the
 * ViewModelProvider.Factory. injectMembers takes one value from each stored provider and writes it
 * through the static setters, the injector first and then the factory. Both setters assign the
 * fields directly, so those fields must be accessible from this package. The constructor and
 * create only store the providers and fetch nothing.
 */
package com.pelsanix.appofftimer.ui.group;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupNameActivity_MembersInjector implements MembersInjector<GroupNameActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public GroupNameActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(GroupNameActivity instance) {
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
    // The activity can build its view model only after this line runs, because viewModelFactory is
    // null until it is assigned here.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static MembersInjector<GroupNameActivity> create(
      Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new GroupNameActivity_MembersInjector(
        dispatchingAndroidInjectorProvider, viewModelFactoryProvider);
  }

  public static void injectDispatchingAndroidInjector(
      GroupNameActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }

  public static void injectViewModelFactory(
      GroupNameActivity instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
