/*
 * Declares the single method that supplies a GuideMainActivity with its injected dependencies.
 */
package com.zalrotia.redmoney.guide;

public interface GuideMainActivity_GeneratedInjector {
  void injectGuideMainActivity(GuideMainActivity guideMainActivity);
}
