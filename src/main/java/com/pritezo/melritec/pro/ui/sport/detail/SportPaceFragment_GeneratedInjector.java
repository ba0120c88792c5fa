/*
 * One method that the generated injection component calls with a SportPaceFragment to fill in its
 * injected members.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

/**
 * Lets the dependency-injection component inject fields into SportPaceFragment.
 */
public interface SportPaceFragment_GeneratedInjector {
  void injectSportPaceFragment(SportPaceFragment sportPaceFragment);
}
