/*
 * Declares the entry point through which OxygenDetailFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface OxygenDetailFragment_GeneratedInjector {
  void injectOxygenDetailFragment(OxygenDetailFragment oxygenDetailFragment);
}
