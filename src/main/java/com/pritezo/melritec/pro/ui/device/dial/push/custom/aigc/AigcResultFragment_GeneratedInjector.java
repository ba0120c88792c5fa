/*
 * Declares the hook Hilt calls to inject an AigcResultFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

public interface AigcResultFragment_GeneratedInjector {
  void injectAigcResultFragment(AigcResultFragment aigcResultFragment);
}
