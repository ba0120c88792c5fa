/*
 * Declares the entry point through which PressureFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface PressureFragment_GeneratedInjector {
  void injectPressureFragment(PressureFragment pressureFragment);
}
