/*
 * Interface with one method taking a TurntableGoldDialogFragment; implementations decide its
 * effect.
 */
package com.zalrotia.appframework.ui.dialog;

public interface TurntableGoldDialogFragment_GeneratedInjector {
  void injectTurntableGoldDialogFragment(TurntableGoldDialogFragment fragment);
}
