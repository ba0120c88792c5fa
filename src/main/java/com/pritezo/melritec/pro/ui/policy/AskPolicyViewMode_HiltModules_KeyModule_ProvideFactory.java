/*
 * Supplies AskPolicyViewMode's key string to the graph through one shared, stateless factory; get
 * and provide both read KeyModule.provide.
 */
package com.pritezo.melritec.pro.ui.policy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AskPolicyViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AskPolicyViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Throws NullPointerException if the module ever returns null, so a null key never enters the
   * set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AskPolicyViewMode_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AskPolicyViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new AskPolicyViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
