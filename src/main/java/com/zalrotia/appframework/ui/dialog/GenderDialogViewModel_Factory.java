/*
 * Dagger Factory for GenderDialogViewModel, whose constructor takes no arguments: get() and
 * newInstance() build a new instance on each call, while create() returns one shared factory from
 * a lazily loaded holder class.
 */
package com.zalrotia.appframework.ui.dialog;

import dagger.internal.Factory;

public final class GenderDialogViewModel_Factory implements Factory<GenderDialogViewModel> {
  @Override
  public GenderDialogViewModel get() {
    return newInstance();
  }

  public static GenderDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GenderDialogViewModel newInstance() {
    return new GenderDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final GenderDialogViewModel_Factory INSTANCE = new GenderDialogViewModel_Factory();
  }
}
