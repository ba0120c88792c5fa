/*
 * Declares the hook Hilt calls to inject an AigcEditFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

public interface AigcEditFragment_GeneratedInjector {
  void injectAigcEditFragment(AigcEditFragment aigcEditFragment);
}
