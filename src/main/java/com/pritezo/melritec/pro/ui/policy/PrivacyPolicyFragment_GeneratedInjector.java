/*
 * Declares the one method through which a component fills a PrivacyPolicyFragment's injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.policy;

public interface PrivacyPolicyFragment_GeneratedInjector {
  void injectPrivacyPolicyFragment(PrivacyPolicyFragment privacyPolicyFragment);
}
