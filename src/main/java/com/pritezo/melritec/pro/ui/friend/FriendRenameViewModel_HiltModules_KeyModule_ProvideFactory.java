/*
 * Adapts KeyModule.provide to Dagger's Factory of String, so the FriendRenameViewModel key can be
 * injected through a provider.
 */
package com.pritezo.melritec.pro.ui.friend;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendRenameViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static FriendRenameViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The factory is stateless, so one shared instance is handed to every caller.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method yields null, so the key set never holds null.
    return Preconditions.checkNotNullFromProvides(FriendRenameViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * INSTANCE is built lazily on first access to this holder, and JVM class initialization makes
   * that thread-safe.
   */
  private static final class InstanceHolder {
    private static final FriendRenameViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendRenameViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
