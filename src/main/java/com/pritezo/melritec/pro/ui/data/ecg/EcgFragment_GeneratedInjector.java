/*
 * Declares the one method through which an EcgFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

public interface EcgFragment_GeneratedInjector {
  void injectEcgFragment(EcgFragment ecgFragment);
}
