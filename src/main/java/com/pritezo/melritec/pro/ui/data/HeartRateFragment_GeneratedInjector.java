/*
 * Declares the entry point through which HeartRateFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface HeartRateFragment_GeneratedInjector {
  void injectHeartRateFragment(HeartRateFragment heartRateFragment);
}
