/*
 * Declares one void method that takes a MsgGroupActivity.
 */
package com.zalrotia.message.msglist;

public interface MsgGroupActivity_GeneratedInjector {
  void injectMsgGroupActivity(MsgGroupActivity msgGroupActivity);
}
