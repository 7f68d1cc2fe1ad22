/*
 * Interface with one method taking an AgreeProtocolDialogFragment; implementations decide its
 * effect.
 */
package com.zalrotia.appframework.ui.dialog;

public interface AgreeProtocolDialogFragment_GeneratedInjector {
  void injectAgreeProtocolDialogFragment(AgreeProtocolDialogFragment fragment);
}
