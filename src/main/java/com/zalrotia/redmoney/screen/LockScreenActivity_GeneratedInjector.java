/*
 * Declares the single method that supplies a LockScreenActivity with its injected dependencies.
 */
package com.zalrotia.redmoney.screen;

public interface LockScreenActivity_GeneratedInjector {
  void injectLockScreenActivity(LockScreenActivity lockScreenActivity);
}
