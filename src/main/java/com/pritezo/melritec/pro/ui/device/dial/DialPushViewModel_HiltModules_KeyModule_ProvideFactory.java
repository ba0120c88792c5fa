/*
 * Wraps KeyModule.provide as a Factory<String> supplying DialPushViewModel's key; create() hands
 * out one shared instance of this stateless factory.
 */
package com.pritezo.melritec.pro.ui.device.dial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static DialPushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // A null from provide() makes this throw, so null never reaches the key set.
    return Preconditions.checkNotNullFromProvides(DialPushViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The singleton is built the first time create() reads this holder.
   */
  private static final class InstanceHolder {
    private static final DialPushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new DialPushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
