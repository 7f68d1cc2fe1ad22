/*
 * Dagger Factory for SpaceViewModel: get() and newInstance() build a new SpaceViewModel on each
 * call, while create() returns one shared factory held in a lazily loaded nested class.
 */
package com.zalrotia.appframework.mvvm;

import dagger.internal.Factory;

public final class SpaceViewModel_Factory implements Factory<SpaceViewModel> {
  @Override
  public SpaceViewModel get() {
    return newInstance();
  }

  public static SpaceViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpaceViewModel newInstance() {
    return new SpaceViewModel();
  }

  private static final class InstanceHolder {
    private static final SpaceViewModel_Factory INSTANCE = new SpaceViewModel_Factory();
  }
}
