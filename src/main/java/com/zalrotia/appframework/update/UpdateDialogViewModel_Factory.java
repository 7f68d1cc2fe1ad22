/*
 * Dagger Factory for UpdateDialogViewModel, whose constructor takes no arguments: get() and
 * newInstance() build a new instance on each call, while create() returns one shared factory from
 * a lazily loaded holder class.
 */
package com.zalrotia.appframework.update;

import dagger.internal.Factory;

public final class UpdateDialogViewModel_Factory implements Factory<UpdateDialogViewModel> {
  @Override
  public UpdateDialogViewModel get() {
    return newInstance();
  }

  public static UpdateDialogViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UpdateDialogViewModel newInstance() {
    return new UpdateDialogViewModel();
  }

  private static final class InstanceHolder {
    private static final UpdateDialogViewModel_Factory INSTANCE = new UpdateDialogViewModel_Factory();
  }
}
