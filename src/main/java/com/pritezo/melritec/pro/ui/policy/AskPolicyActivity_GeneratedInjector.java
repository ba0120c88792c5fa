/*
 * Declares the one method through which a component fills an AskPolicyActivity's injected fields.
 */
package com.pritezo.melritec.pro.ui.policy;

public interface AskPolicyActivity_GeneratedInjector {
  void injectAskPolicyActivity(AskPolicyActivity askPolicyActivity);
}
