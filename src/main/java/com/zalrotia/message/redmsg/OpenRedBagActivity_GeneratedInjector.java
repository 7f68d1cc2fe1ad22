/*
 * Declares one void method that takes an OpenRedBagActivity.
 */
package com.zalrotia.message.redmsg;

public interface OpenRedBagActivity_GeneratedInjector {
  void injectOpenRedBagActivity(OpenRedBagActivity openRedBagActivity);
}
