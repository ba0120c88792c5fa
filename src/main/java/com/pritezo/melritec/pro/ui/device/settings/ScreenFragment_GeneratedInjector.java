/*
 * Declares the method a Dagger component implements to inject a ScreenFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface ScreenFragment_GeneratedInjector {
  void injectScreenFragment(ScreenFragment screenFragment);
}
