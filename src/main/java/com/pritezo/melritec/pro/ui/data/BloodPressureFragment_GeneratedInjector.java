/*
 * Declares the call through which a BloodPressureFragment gets its fields injected.
 */
package com.pritezo.melritec.pro.ui.data;

public interface BloodPressureFragment_GeneratedInjector {
  void injectBloodPressureFragment(BloodPressureFragment bloodPressureFragment);
}
