/*
 * Interface with one method taking a WebViewActivity; implementations decide its effect.
 */
package com.zalrotia.appframework.web;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity activity);
}
