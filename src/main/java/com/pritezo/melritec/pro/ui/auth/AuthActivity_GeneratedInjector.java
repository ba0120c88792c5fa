/*
 * Declares the one method through which an AuthActivity gets its dependencies injected.
 */
package com.pritezo.melritec.pro.ui.auth;

public interface AuthActivity_GeneratedInjector {
  void injectAuthActivity(AuthActivity authActivity);
}
