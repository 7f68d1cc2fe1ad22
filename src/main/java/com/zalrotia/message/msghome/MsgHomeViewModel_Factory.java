/*
 * Gives Dagger a Factory for MsgHomeViewModel: create always returns one shared factory, and each
 * get builds a new view model through the no-argument newInstance.
 */
package com.zalrotia.message.msghome;

import dagger.internal.Factory;

public final class MsgHomeViewModel_Factory implements Factory<MsgHomeViewModel> {
  @Override
  public MsgHomeViewModel get() {
    return newInstance();
  }

  public static MsgHomeViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MsgHomeViewModel newInstance() {
    return new MsgHomeViewModel();
  }

  private static final class InstanceHolder {
    private static final MsgHomeViewModel_Factory INSTANCE = new MsgHomeViewModel_Factory();
  }
}
