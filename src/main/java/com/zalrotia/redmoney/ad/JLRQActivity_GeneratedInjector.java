/*
 * Declares one method taking a JLRQActivity instance to inject into.
 */
package com.zalrotia.redmoney.ad;

public interface JLRQActivity_GeneratedInjector {
  void injectJLRQActivity(JLRQActivity jLRQActivity);
}
