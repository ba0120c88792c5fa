/*
 * Declares the call through which a BloodPressureDetailFragment gets its fields injected.
 */
package com.pritezo.melritec.pro.ui.data;

public interface BloodPressureDetailFragment_GeneratedInjector {
  void injectBloodPressureDetailFragment(BloodPressureDetailFragment bloodPressureDetailFragment);
}
