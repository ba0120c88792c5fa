/*
 * Declares the one method through which a component fills an AccountManageFragment's injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.settings;

public interface AccountManageFragment_GeneratedInjector {
  void injectAccountManageFragment(AccountManageFragment accountManageFragment);
}
