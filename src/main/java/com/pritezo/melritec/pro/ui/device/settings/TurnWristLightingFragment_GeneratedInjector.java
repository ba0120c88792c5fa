/*
 * Declares the single method through which a TurnWristLightingFragment receives its dependencies.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface TurnWristLightingFragment_GeneratedInjector {
  void injectTurnWristLightingFragment(TurnWristLightingFragment turnWristLightingFragment);
}
