/*
 * Gives Dagger a Factory for MsgGroupViewModel: create always returns one shared factory, and each
 * get builds a new view model through the no-argument newInstance.
 */
package com.zalrotia.message.msglist;

import dagger.internal.Factory;

public final class MsgGroupViewModel_Factory implements Factory<MsgGroupViewModel> {
  @Override
  public MsgGroupViewModel get() {
    return newInstance();
  }

  public static MsgGroupViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MsgGroupViewModel newInstance() {
    return new MsgGroupViewModel();
  }

  private static final class InstanceHolder {
    private static final MsgGroupViewModel_Factory INSTANCE = new MsgGroupViewModel_Factory();
  }
}
