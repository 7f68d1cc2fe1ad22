/*
 * Supplies TurntableGoldViewModel through dagger's Factory interface: get and newInstance build a
 * new no-argument view model on every call, while create returns one shared factory.
 */
package com.zalrotia.turntable;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TurntableGoldViewModel_Factory implements Factory<TurntableGoldViewModel> {
  @Override
  public TurntableGoldViewModel get() {
    return newInstance();
  }

  public static TurntableGoldViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TurntableGoldViewModel newInstance() {
    return new TurntableGoldViewModel();
  }

  // The holder creates the shared factory lazily, on the first call to create, using Java's
  // thread-safe class initialization.
  private static final class InstanceHolder {
    private static final TurntableGoldViewModel_Factory INSTANCE = new TurntableGoldViewModel_Factory();
  }
}
