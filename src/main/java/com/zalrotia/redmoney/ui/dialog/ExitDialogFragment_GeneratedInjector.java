/*
 * Declares the single method that supplies an ExitDialogFragment with its injected dependencies.
 */
package com.zalrotia.redmoney.ui.dialog;

public interface ExitDialogFragment_GeneratedInjector {
  void injectExitDialogFragment(ExitDialogFragment exitDialogFragment);
}
