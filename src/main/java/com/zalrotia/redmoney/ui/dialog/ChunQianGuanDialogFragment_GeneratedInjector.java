/*
 * Declares the single method that supplies a ChunQianGuanDialogFragment with its injected
 * dependencies.
 */
package com.zalrotia.redmoney.ui.dialog;

public interface ChunQianGuanDialogFragment_GeneratedInjector {
  void injectChunQianGuanDialogFragment(ChunQianGuanDialogFragment chunQianGuanDialogFragment);
}
