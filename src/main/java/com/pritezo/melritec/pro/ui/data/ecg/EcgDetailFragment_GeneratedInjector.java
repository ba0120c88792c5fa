/*
 * Declares the one method through which an EcgDetailFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

public interface EcgDetailFragment_GeneratedInjector {
  void injectEcgDetailFragment(EcgDetailFragment ecgDetailFragment);
}
