/*
 * Supplies RBAdvertisementViewModel instances with no dependencies: get() delegates to
 * newInstance(), which constructs a fresh one on each call, and create() hands out the single
 * factory kept in a holder class.
 */
package com.zalrotia.redmoney.ad;

import dagger.internal.Factory;

public final class RBAdvertisementViewModel_Factory implements Factory<RBAdvertisementViewModel> {
  @Override
  public RBAdvertisementViewModel get() {
    return newInstance();
  }

  public static RBAdvertisementViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RBAdvertisementViewModel newInstance() {
    return new RBAdvertisementViewModel();
  }

  private static final class InstanceHolder {
    private static final RBAdvertisementViewModel_Factory INSTANCE = new RBAdvertisementViewModel_Factory();
  }
}
