/*
 * Declares one method through which a dependency component fills a MelnoRelCategoryFragment's
 * injected members.
 */
package com.pritezo.melritec.pro.ui.device.game.sensor;

public interface MelnoRelCategoryFragment_GeneratedInjector {
  void injectMelnoRelCategoryFragment(MelnoRelCategoryFragment melnoRelCategoryFragment);
}
