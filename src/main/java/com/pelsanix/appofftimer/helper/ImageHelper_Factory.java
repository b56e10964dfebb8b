package com.pelsanix.appofftimer.helper;

import dagger.internal.Factory;

/**
 * Builds an ImageHelper, which takes no dependencies.
 */
public final class ImageHelper_Factory implements Factory<ImageHelper> {
  @Override
  public ImageHelper get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one factory object. get() still builds a
   * new object on each call.
   */
  public static ImageHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ImageHelper newInstance() {
    return new ImageHelper();
  }

  private static final class InstanceHolder {
    private static final ImageHelper_Factory INSTANCE = new ImageHelper_Factory();
  }
}
