/*
 * Declares the entry point through which OxygenFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface OxygenFragment_GeneratedInjector {
  void injectOxygenFragment(OxygenFragment oxygenFragment);
}
