/*
 * Hands Dagger the DialCustomDfuViewModel key string through one shared factory object. The string
 * comes from KeyModule.provide and is checked for null before it is returned.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialCustomDfuViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DialCustomDfuViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * checkNotNullFromProvides throws if the module method returns null, so a null key never reaches
   * the set.
   */
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DialCustomDfuViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The holder defers building the singleton until create first touches it. The JVM's class
   * initialization then guarantees it is built once.
   */
  private static final class InstanceHolder {
    private static final DialCustomDfuViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialCustomDfuViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
