package com.pelsanix.appofftimer.helper;

import dagger.internal.Factory;

/**
 * Builds a NormalizeHelper, which takes no dependencies.
 */
public final class NormalizeHelper_Factory implements Factory<NormalizeHelper> {
  @Override
  public NormalizeHelper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one factory object. get() still builds a
   * new object on each call.
   */
  public static NormalizeHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NormalizeHelper newInstance() {
    return new NormalizeHelper();
  }

  private static final class InstanceHolder {
    private static final NormalizeHelper_Factory INSTANCE = new NormalizeHelper_Factory();
  }
}
