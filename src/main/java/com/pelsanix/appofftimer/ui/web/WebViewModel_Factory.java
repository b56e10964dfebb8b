package com.pelsanix.appofftimer.ui.web;

import dagger.internal.Factory;

/**
 * Builds WebViewModel, which takes no dependencies.
 */
public final class WebViewModel_Factory implements Factory<WebViewModel> {
  @Override
  public WebViewModel get() {
    return newInstance();
  }

  /**
   * The factory holds no state, so every caller shares one factory object. get() still builds a
   * new object on each call.
   */
  public static WebViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WebViewModel newInstance() {
    return new WebViewModel();
  }

  private static final class InstanceHolder {
    private static final WebViewModel_Factory INSTANCE = new WebViewModel_Factory();
  }
}
