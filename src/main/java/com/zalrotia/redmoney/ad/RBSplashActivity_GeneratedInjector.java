/*
 * Declares one method taking an RBSplashActivity instance to inject into.
 */
package com.zalrotia.redmoney.ad;

public interface RBSplashActivity_GeneratedInjector {
  void injectRBSplashActivity(RBSplashActivity rBSplashActivity);
}
