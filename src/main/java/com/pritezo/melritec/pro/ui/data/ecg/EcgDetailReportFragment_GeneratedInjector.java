/*
 * Declares the one method through which an EcgDetailReportFragment receives its injected fields.
 */
package com.pritezo.melritec.pro.ui.data.ecg;

public interface EcgDetailReportFragment_GeneratedInjector {
  void injectEcgDetailReportFragment(EcgDetailReportFragment ecgDetailReportFragment);
}
