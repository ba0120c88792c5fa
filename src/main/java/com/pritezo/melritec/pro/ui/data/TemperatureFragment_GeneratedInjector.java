/*
 * Declares the one method through which a TemperatureFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface TemperatureFragment_GeneratedInjector {
  void injectTemperatureFragment(TemperatureFragment temperatureFragment);
}
