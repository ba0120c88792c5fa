/*
 * Declares the one method through which a UnitFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface UnitFragment_GeneratedInjector {
  void injectUnitFragment(UnitFragment unitFragment);
}
