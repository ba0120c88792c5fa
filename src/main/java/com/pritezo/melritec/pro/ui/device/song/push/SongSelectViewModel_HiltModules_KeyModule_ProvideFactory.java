/*
 * Supplies the SongSelectViewModel key string: create hands out the single instance kept in
 * InstanceHolder, which the JVM initializes on first access, and get delegates to the static
 * provide, which reads KeyModule.provide and passes it through
 * Preconditions.checkNotNullFromProvides.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SongSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static SongSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SongSelectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final SongSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SongSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
