/*
 * Declares the single method that supplies a PiggyEndDialogFragment with its injected
 * dependencies.
 */
package com.zalrotia.redmoney.ui.dialog;

public interface PiggyEndDialogFragment_GeneratedInjector {
  void injectPiggyEndDialogFragment(PiggyEndDialogFragment piggyEndDialogFragment);
}
