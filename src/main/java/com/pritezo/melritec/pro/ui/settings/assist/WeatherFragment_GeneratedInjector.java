/*
 * Declares the single entry point through which a WeatherFragment receives its injected members.
 */
package com.pritezo.melritec.pro.ui.settings.assist;

public interface WeatherFragment_GeneratedInjector {
  void injectWeatherFragment(WeatherFragment weatherFragment);
}
