/*
 * Declares the one method through which a component fills an EditIdentityIdFragment's injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface EditIdentityIdFragment_GeneratedInjector {
  void injectEditIdentityIdFragment(EditIdentityIdFragment editIdentityIdFragment);
}
