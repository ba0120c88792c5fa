/*
 * Supplies the FriendDataViewModel key string from KeyModule.provide. It checks that the string is
 * non-null and shares one factory instance across all callers.
 */
package com.pritezo.melritec.pro.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendDataViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendDataViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FriendDataViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The instance is created when this holder class is first initialized, which happens on the
   * first call to create.
   */
  private static final class InstanceHolder {
    private static final FriendDataViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendDataViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
