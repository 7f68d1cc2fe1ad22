/*
 * Builds Test instances through the no-argument constructor. create always returns one shared
 * factory, held in a lazily loaded holder class, and each get call makes a new Test.
 */
package com.zalrotia.appframework.app;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class Test_Factory implements Factory<Test> {
  @Override
  public Test get() {
    return newInstance();
  }

  public static Test_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Test newInstance() {
    return new Test();
  }

  private static final class InstanceHolder {
    private static final Test_Factory INSTANCE = new Test_Factory();
  }
}
