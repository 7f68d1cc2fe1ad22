/*
 * Interface with one method taking an UpdateDialogFragment; implementations decide its effect.
 */
package com.zalrotia.appframework.update;

public interface UpdateDialogFragment_GeneratedInjector {
  void injectUpdateDialogFragment(UpdateDialogFragment fragment);
}
