/*
 * Declares the one method through which an EditUserFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface EditUserFragment_GeneratedInjector {
  void injectEditUserFragment(EditUserFragment editUserFragment);
}
