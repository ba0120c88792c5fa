/*
 * Supplies the album view model key for Dagger. A single shared instance delegates to
 * KeyModule.provide and rejects a null result before it goes any further.
 */
package com.pritezo.melritec.pro.ui.device.album;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A stateless singleton that returns the album view model key.
 */
public final class AlbumViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  /**
   * Every call returns the same instance, since the factory holds no state.
   */
  public static AlbumViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null returned from provide is rejected at once rather than passed on.
    return Preconditions.checkNotNullFromProvides(AlbumViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder class is loaded on the first create, which builds the single instance then.
   */
  private static final class InstanceHolder {
    private static final AlbumViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AlbumViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
