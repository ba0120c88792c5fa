package com.pritezo.melritec.pro.ui.device.song.push;

/**
 * Hilt entry point for injecting JalleRenFragment.
 */
public interface JalleRenFragment_GeneratedInjector {
  void injectJalleRenFragment(JalleRenFragment jalleRenFragment);
}
