/*
 * Supplies RBSplashViewModel instances: each get() constructs a new one through newInstance(), and
 * create() returns the one factory object that the holder class sets up on first use.
 */
package com.zalrotia.redmoney.ad;

import dagger.internal.Factory;

public final class RBSplashViewModel_Factory implements Factory<RBSplashViewModel> {
  @Override
  public RBSplashViewModel get() {
    return newInstance();
  }

  public static RBSplashViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RBSplashViewModel newInstance() {
    return new RBSplashViewModel();
  }

  private static final class InstanceHolder {
    private static final RBSplashViewModel_Factory INSTANCE = new RBSplashViewModel_Factory();
  }
}
