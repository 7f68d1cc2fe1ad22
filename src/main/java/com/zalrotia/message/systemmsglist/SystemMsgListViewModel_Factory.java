/*
 * Gives Dagger a Factory for SystemMsgListViewModel: create always returns one shared factory,
 * held in a lazily loaded holder class, and each get builds a new view model through newInstance.
 */
package com.zalrotia.message.systemmsglist;

import dagger.internal.Factory;

public final class SystemMsgListViewModel_Factory implements Factory<SystemMsgListViewModel> {
  @Override
  public SystemMsgListViewModel get() {
    return newInstance();
  }

  public static SystemMsgListViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SystemMsgListViewModel newInstance() {
    return new SystemMsgListViewModel();
  }

  private static final class InstanceHolder {
    private static final SystemMsgListViewModel_Factory INSTANCE = new SystemMsgListViewModel_Factory();
  }
}
