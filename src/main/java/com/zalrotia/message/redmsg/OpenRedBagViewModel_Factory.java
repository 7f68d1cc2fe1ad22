/*
 * Gives Dagger a Factory for OpenRedBagViewModel: create always returns one shared factory, and
 * each get builds a new view model through the no-argument newInstance.
 */
package com.zalrotia.message.redmsg;

import dagger.internal.Factory;

public final class OpenRedBagViewModel_Factory implements Factory<OpenRedBagViewModel> {
  @Override
  public OpenRedBagViewModel get() {
    return newInstance();
  }

  public static OpenRedBagViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OpenRedBagViewModel newInstance() {
    return new OpenRedBagViewModel();
  }

  private static final class InstanceHolder {
    private static final OpenRedBagViewModel_Factory INSTANCE = new OpenRedBagViewModel_Factory();
  }
}
