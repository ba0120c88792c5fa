/*
 * Declares the entry point through which TemperatureDetailFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface TemperatureDetailFragment_GeneratedInjector {
  void injectTemperatureDetailFragment(TemperatureDetailFragment temperatureDetailFragment);
}
