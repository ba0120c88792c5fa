/*
 * Exposes the KeyModule's class-name string as a Factory and passes it through a non-null check
 * that throws if the module returns null. create returns one shared instance held in
 * InstanceHolder. The JVM initializes that holder only on first access.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcgDetailReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcgDetailReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EcgDetailReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcgDetailReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcgDetailReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
