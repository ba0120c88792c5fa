/*
 * The fragment's Hilt base class calls this on its component to fill the fragment's injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.sport.detail;

/**
 * Lets the dependency-injection component inject fields into SportDetailFragment.
 */
public interface SportDetailFragment_GeneratedInjector {
  void injectSportDetailFragment(SportDetailFragment sportDetailFragment);
}
