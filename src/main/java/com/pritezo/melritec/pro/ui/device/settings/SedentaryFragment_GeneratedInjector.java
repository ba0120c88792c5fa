/*
 * Declares the single method through which a SedentaryFragment receives its dependencies.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface SedentaryFragment_GeneratedInjector {
  void injectSedentaryFragment(SedentaryFragment sedentaryFragment);
}
