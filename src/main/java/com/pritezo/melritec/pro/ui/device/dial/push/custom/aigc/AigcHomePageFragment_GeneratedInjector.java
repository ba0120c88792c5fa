/*
 * Declares the hook Hilt calls to inject an AigcHomePageFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom.aigc;

public interface AigcHomePageFragment_GeneratedInjector {
  void injectAigcHomePageFragment(AigcHomePageFragment aigcHomePageFragment);
}
