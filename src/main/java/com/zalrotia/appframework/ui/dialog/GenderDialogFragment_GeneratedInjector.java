/*
 * Interface with one method taking a GenderDialogFragment; implementations decide its effect.
 */
package com.zalrotia.appframework.ui.dialog;

public interface GenderDialogFragment_GeneratedInjector {
  void injectGenderDialogFragment(GenderDialogFragment fragment);
}
