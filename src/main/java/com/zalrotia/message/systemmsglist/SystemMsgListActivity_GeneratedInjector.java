/*
 * Declares one void method that takes a SystemMsgListActivity.
 */
package com.zalrotia.message.systemmsglist;

public interface SystemMsgListActivity_GeneratedInjector {
  void injectSystemMsgListActivity(SystemMsgListActivity systemMsgListActivity);
}
