/*
 * Gives Dagger a Factory for InstallViewModel: create always returns one shared factory, and each
 * get builds a new view model through the no-argument newInstance.
 */
package com.zalrotia.message.install;

import dagger.internal.Factory;

public final class InstallViewModel_Factory implements Factory<InstallViewModel> {
  @Override
  public InstallViewModel get() {
    return newInstance();
  }

  public static InstallViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InstallViewModel newInstance() {
    return new InstallViewModel();
  }

  private static final class InstanceHolder {
    private static final InstallViewModel_Factory INSTANCE = new InstallViewModel_Factory();
  }
}
