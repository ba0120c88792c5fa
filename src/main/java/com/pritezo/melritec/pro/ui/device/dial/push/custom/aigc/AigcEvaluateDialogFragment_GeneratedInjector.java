/*
 * Declares the hook Hilt calls to inject an AigcEvaluateDialogFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

public interface AigcEvaluateDialogFragment_GeneratedInjector {
  void injectAigcEvaluateDialogFragment(AigcEvaluateDialogFragment aigcEvaluateDialogFragment);
}
