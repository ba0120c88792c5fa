/*
 * Declares the one method through which an EcgHealthReportActivity receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

public interface EcgHealthReportActivity_GeneratedInjector {
  void injectEcgHealthReportActivity(EcgHealthReportActivity ecgHealthReportActivity);
}
