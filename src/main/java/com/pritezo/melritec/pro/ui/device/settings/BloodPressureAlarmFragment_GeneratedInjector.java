/*
 * Declares the method a Dagger component implements to inject a BloodPressureAlarmFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface BloodPressureAlarmFragment_GeneratedInjector {
  void injectBloodPressureAlarmFragment(BloodPressureAlarmFragment bloodPressureAlarmFragment);
}
