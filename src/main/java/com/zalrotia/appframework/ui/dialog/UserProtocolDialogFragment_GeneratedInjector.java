/*
 * Interface with one method taking a UserProtocolDialogFragment; implementations decide its
 * effect.
 */
package com.zalrotia.appframework.ui.dialog;

public interface UserProtocolDialogFragment_GeneratedInjector {
  void injectUserProtocolDialogFragment(UserProtocolDialogFragment fragment);
}
