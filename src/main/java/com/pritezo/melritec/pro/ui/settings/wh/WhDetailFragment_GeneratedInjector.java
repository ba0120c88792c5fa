/*
 * Declares the single entry point through which a WhDetailFragment receives its injected members.
 */
package com.pritezo.melritec.pro.ui.settings.wh;

public interface WhDetailFragment_GeneratedInjector {
  void injectWhDetailFragment(WhDetailFragment whDetailFragment);
}
