/*
 * Exposes KeyModule.provide as a Factory<String>. One shared instance is created lazily through
 * the holder class. get and the static provide both return the ViewModel's class name, checked
 * non-null.
 */
package com.pritezo.melritec.pro.ui.device.bind;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DeviceSpecifyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DeviceSpecifyViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DeviceSpecifyViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holder idiom: the JVM creates INSTANCE once, on the first call to create, using its
   * thread-safe class initialisation.
   */
  private static final class InstanceHolder {
    private static final DeviceSpecifyViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DeviceSpecifyViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
