package com.pelsanix.appofftimer.ui.rl;

import dagger.internal.Factory;

/**
 * Builds the ui.rl RestrictionContainer, which takes no dependencies. This is not the
 * container.RestrictionContainer built by container.RestrictionContainer_Factory.
 */
public final class RestrictionContainer_Factory implements Factory<RestrictionContainer> {
  @Override
  public RestrictionContainer get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one factory object. get() still builds a
   * new object on each call.
   */
  public static RestrictionContainer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RestrictionContainer newInstance() {
    return new RestrictionContainer();
  }

  private static final class InstanceHolder {
    private static final RestrictionContainer_Factory INSTANCE = new RestrictionContainer_Factory();
  }
}
