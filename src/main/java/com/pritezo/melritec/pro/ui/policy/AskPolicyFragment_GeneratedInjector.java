/*
 * Declares the one method through which a component fills an AskPolicyFragment's injected fields.
 */
package com.pritezo.melritec.pro.ui.policy;

public interface AskPolicyFragment_GeneratedInjector {
  void injectAskPolicyFragment(AskPolicyFragment askPolicyFragment);
}
