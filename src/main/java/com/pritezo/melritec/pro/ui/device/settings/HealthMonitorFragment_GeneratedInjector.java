/*
 * Declares the method a Dagger component implements to inject a HealthMonitorFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface HealthMonitorFragment_GeneratedInjector {
  void injectHealthMonitorFragment(HealthMonitorFragment healthMonitorFragment);
}
