/*
 * Declares the one method through which an EcgHealthReportDialogFragment receives its injected
 * fields.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

public interface EcgHealthReportDialogFragment_GeneratedInjector {
  void injectEcgHealthReportDialogFragment(EcgHealthReportDialogFragment ecgHealthReportDialogFragment);
}
