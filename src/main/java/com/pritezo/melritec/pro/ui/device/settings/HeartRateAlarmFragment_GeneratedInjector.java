/*
 * Declares the method a Dagger component implements to inject a HeartRateAlarmFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface HeartRateAlarmFragment_GeneratedInjector {
  void injectHeartRateAlarmFragment(HeartRateAlarmFragment heartRateAlarmFragment);
}
