/*
 * Declares the one method that injects dependencies into a TurntableGoldActivity.
 */
package com.zalrotia.turntable;

public interface TurntableGoldActivity_GeneratedInjector {
  void injectTurntableGoldActivity(TurntableGoldActivity turntableGoldActivity);
}
