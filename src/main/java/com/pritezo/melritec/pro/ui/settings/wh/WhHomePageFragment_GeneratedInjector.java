/*
 * Declares the single entry point through which a WhHomePageFragment receives its injected
 * members.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

public interface WhHomePageFragment_GeneratedInjector {
  void injectWhHomePageFragment(WhHomePageFragment whHomePageFragment);
}
