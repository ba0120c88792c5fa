/*
 * Declares the single injection entry point for a HomePageFragment's fields.
 */
package com.pritezo.melritec.pro.ui;

public interface HomePageFragment_GeneratedInjector {
  void injectHomePageFragment(HomePageFragment homePageFragment);
}
