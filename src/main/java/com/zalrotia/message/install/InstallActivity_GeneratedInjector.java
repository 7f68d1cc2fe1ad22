/*
 * Declares one void method that takes an InstallActivity.
 */
package com.zalrotia.message.install;

public interface InstallActivity_GeneratedInjector {
  void injectInstallActivity(InstallActivity installActivity);
}
