/*
 * Fills the dispatchingAndroidInjector field of a GroupAppListActivity from a Provider held by
 * this injector. The constructor and create only store the provider, and injectMembers asks it for
 * a value each time it runs. The static setter writes the field directly, so that field must be
 * reachable from this package.
 */
package com.pelsanix.appofftimer.ui.gal;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class GroupAppListActivity_MembersInjector
    implements MembersInjector<GroupAppListActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider;

  public GroupAppListActivity_MembersInjector(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    this.dispatchingAndroidInjectorProvider = dispatchingAndroidInjectorProvider;
  }

  @Override
  public void injectMembers(GroupAppListActivity instance) {
    // The provider is queried at injection time, not at construction, so its own scoping decides
    // whether separate activities receive one shared injector.
    injectDispatchingAndroidInjector(instance, dispatchingAndroidInjectorProvider.get());
  }

  public static MembersInjector<GroupAppListActivity> create(Provider<DispatchingAndroidInjector<Object>> dispatchingAndroidInjectorProvider) {
    return new GroupAppListActivity_MembersInjector(dispatchingAndroidInjectorProvider);
  }

  public static void injectDispatchingAndroidInjector(
      GroupAppListActivity instance, DispatchingAndroidInjector<Object> dispatchingAndroidInjector) {
    instance.dispatchingAndroidInjector = dispatchingAndroidInjector;
  }
}
