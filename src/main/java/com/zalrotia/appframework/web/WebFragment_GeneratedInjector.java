/*
 * Interface with one method taking a WebFragment; implementations decide its effect.
 */
package com.zalrotia.appframework.web;

public interface WebFragment_GeneratedInjector {
  void injectWebFragment(WebFragment fragment);
}
