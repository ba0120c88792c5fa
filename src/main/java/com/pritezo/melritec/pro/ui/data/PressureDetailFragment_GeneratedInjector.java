/*
 * Declares the entry point through which PressureDetailFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface PressureDetailFragment_GeneratedInjector {
  void injectPressureDetailFragment(PressureDetailFragment pressureDetailFragment);
}
