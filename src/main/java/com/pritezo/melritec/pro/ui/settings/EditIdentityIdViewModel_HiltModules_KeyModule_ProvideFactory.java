/*
 * Exposes KeyModule.provide() as a Dagger Factory<String>. get() and the static provide() both
 * return the key string after a non-null check. The factory holds no state, so create() always
 * returns one shared instance.
 */
package com.pritezo.melritec.pro.ui.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditIdentityIdViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EditIdentityIdViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EditIdentityIdViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers creating INSTANCE until create() first touches it, and class initialization
   * runs that creation once.
   */
  private static final class InstanceHolder {
    private static final EditIdentityIdViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EditIdentityIdViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
