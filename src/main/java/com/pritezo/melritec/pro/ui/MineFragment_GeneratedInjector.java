/*
 * Declares the one method through which a MineFragment gets its dependencies injected.
 */
package com.pritezo.melritec.pro.ui;

public interface MineFragment_GeneratedInjector {
  void injectMineFragment(MineFragment mineFragment);
}
