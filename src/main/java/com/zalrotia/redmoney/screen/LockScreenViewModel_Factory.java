/*
 * A Dagger Factory whose get builds a new LockScreenViewModel each time through the no-argument
 * constructor, while create always hands out one shared factory.
 */
package com.zalrotia.redmoney.screen;

import dagger.internal.Factory;

public final class LockScreenViewModel_Factory implements Factory<LockScreenViewModel> {
  @Override
  public LockScreenViewModel get() {
    return newInstance();
  }

  public static LockScreenViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LockScreenViewModel newInstance() {
    return new LockScreenViewModel();
  }

  /**
   * Class initialisation of this holder runs once, on the first create call, so the shared factory
   * is built lazily.
   */
  private static final class InstanceHolder {
    private static final LockScreenViewModel_Factory INSTANCE = new LockScreenViewModel_Factory();
  }
}
