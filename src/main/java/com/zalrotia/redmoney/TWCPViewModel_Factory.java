/*
 * Supplies TWCPViewModel instances: get() and newInstance() build a new one per call, while
 * create() returns one shared factory from a lazily loaded holder.
 */
package com.zalrotia.redmoney;

import dagger.internal.Factory;

public final class TWCPViewModel_Factory implements Factory<TWCPViewModel> {
  @Override
  public TWCPViewModel get() {
    return newInstance();
  }

  public static TWCPViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TWCPViewModel newInstance() {
    return new TWCPViewModel();
  }

  private static final class InstanceHolder {
    private static final TWCPViewModel_Factory INSTANCE = new TWCPViewModel_Factory();
  }
}
