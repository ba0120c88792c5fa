/*
 * Declares the method a Dagger component implements to inject a LongTimeBrightDurationFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface LongTimeBrightDurationFragment_GeneratedInjector {
  void injectLongTimeBrightDurationFragment(
      LongTimeBrightDurationFragment longTimeBrightDurationFragment);
}
