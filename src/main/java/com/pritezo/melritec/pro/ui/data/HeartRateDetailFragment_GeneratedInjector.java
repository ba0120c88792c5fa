/*
 * Declares the call through which a HeartRateDetailFragment gets its fields injected.
 */
package com.pritezo.melritec.pro.ui.data;

public interface HeartRateDetailFragment_GeneratedInjector {
  void injectHeartRateDetailFragment(HeartRateDetailFragment heartRateDetailFragment);
}
