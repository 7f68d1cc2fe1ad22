/*
 * Declares one method taking an RBAdvertisementActivity instance to inject into.
 */
package com.zalrotia.redmoney.ad;

public interface RBAdvertisementActivity_GeneratedInjector {
  void injectRBAdvertisementActivity(RBAdvertisementActivity rBAdvertisementActivity);
}
