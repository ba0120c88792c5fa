/*
 * Exposes AccountManageViewMode's key string as a Factory, kept as a single instance that the
 * InstanceHolder class creates on first use.
 */
package com.pritezo.melritec.pro.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AccountManageViewMode_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static AccountManageViewMode_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Rejects a null result from KeyModule.provide with a NullPointerException before it reaches the
   * graph.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(AccountManageViewMode_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final AccountManageViewMode_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountManageViewMode_HiltModules_KeyModule_ProvideFactory();
  }
}
