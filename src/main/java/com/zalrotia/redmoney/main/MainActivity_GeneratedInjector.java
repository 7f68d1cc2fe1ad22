/*
 * Declares the single method that supplies a MainActivity with its injected dependencies.
 */
package com.zalrotia.redmoney.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
