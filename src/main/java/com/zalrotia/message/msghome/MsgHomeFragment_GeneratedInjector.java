/*
 * Declares one void method that takes a MsgHomeFragment.
 */
package com.zalrotia.message.msghome;

public interface MsgHomeFragment_GeneratedInjector {
  void injectMsgHomeFragment(MsgHomeFragment msgHomeFragment);
}
