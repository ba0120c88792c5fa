/*
 * Declares the entry point through which SleepFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data;

public interface SleepFragment_GeneratedInjector {
  void injectSleepFragment(SleepFragment sleepFragment);
}
