/*
 * One method that the generated injection component calls with a SportTrackFragment to fill in its
 * injected members.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

/**
 * Lets the dependency-injection component inject fields into SportTrackFragment.
 */
public interface SportTrackFragment_GeneratedInjector {
  void injectSportTrackFragment(SportTrackFragment sportTrackFragment);
}
