package com.pelsanix.appofftimer;

import dagger.internal.Factory;

/**
 * Builds AppExecutors through its no-argument @Inject constructor, which creates the default disk,
 * worker and main-thread executors.
 */
public final class AppExecutors_Factory implements Factory<AppExecutors> {
  @Override
  public AppExecutors get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one factory object. get() still builds a
   * new object on each call.
   */
  public static AppExecutors_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AppExecutors newInstance() {
    return new AppExecutors();
  }

  private static final class InstanceHolder {
    private static final AppExecutors_Factory INSTANCE = new AppExecutors_Factory();
  }
}
