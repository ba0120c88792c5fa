/*
 * Exposes the KeyModule's class-name string as a Factory and checks it is non-null before
 * returning it. create returns one shared instance from InstanceHolder, which is set up on first
 * access.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EcgHealthReportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EcgHealthReportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EcgHealthReportViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EcgHealthReportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EcgHealthReportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
