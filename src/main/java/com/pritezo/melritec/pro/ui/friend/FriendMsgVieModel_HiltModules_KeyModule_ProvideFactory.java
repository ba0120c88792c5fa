/*
 * Wraps KeyModule.provide as a Dagger Factory of String, so the FriendMsgVieModel key can be
 * supplied wherever a provider is expected.
 */
package com.pritezo.melritec.pro.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendMsgVieModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendMsgVieModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance; the factory holds no state, so every caller can use the same
    // object.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, which keeps a null key out of the set.
    return Preconditions.checkNotNullFromProvides(FriendMsgVieModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class delays creating INSTANCE until create first touches it, and JVM class
   * initialization makes that lazy setup thread-safe.
   */
  private static final class InstanceHolder {
    private static final FriendMsgVieModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendMsgVieModel_HiltModules_KeyModule_ProvideFactory();
  }
}
