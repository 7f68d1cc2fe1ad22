/*
 * Declares a single method that takes a GameRewardDialogFragment to inject.
 */
package com.zalrotia.message;

public interface GameRewardDialogFragment_GeneratedInjector {
  void injectGameRewardDialogFragment(GameRewardDialogFragment gameRewardDialogFragment);
}
