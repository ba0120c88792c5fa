/*
 * Supplies the JalleRenViewModel key string from KeyModule.provide: create returns one shared
 * instance held in InstanceHolder, and both get and the static provide pass the string through
 * Preconditions.checkNotNullFromProvides before returning it.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class JalleRenViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static JalleRenViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(JalleRenViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final JalleRenViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new JalleRenViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
