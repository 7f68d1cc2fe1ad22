/*
 * Declares a single method that takes a RedBagDialogFragment to inject.
 */
package com.zalrotia.message;

public interface RedBagDialogFragment_GeneratedInjector {
  void injectRedBagDialogFragment(RedBagDialogFragment redBagDialogFragment);
}
