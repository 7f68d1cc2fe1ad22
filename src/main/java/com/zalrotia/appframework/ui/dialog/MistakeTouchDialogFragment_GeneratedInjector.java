/*
 * Interface with one method taking a MistakeTouchDialogFragment; implementations decide its
 * effect.
 */
package com.zalrotia.appframework.ui.dialog;

public interface MistakeTouchDialogFragment_GeneratedInjector {
  void injectMistakeTouchDialogFragment(MistakeTouchDialogFragment fragment);
}
