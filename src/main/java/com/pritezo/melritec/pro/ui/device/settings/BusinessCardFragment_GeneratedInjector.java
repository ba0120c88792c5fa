/*
 * Declares the method a Dagger component implements to inject a BusinessCardFragment.
 */
package com.pritezo.melritec.pro.ui.device.settings;

public interface BusinessCardFragment_GeneratedInjector {
  void injectBusinessCardFragment(BusinessCardFragment businessCardFragment);
}
