/*
 * Declares the hook Hilt calls to inject a DialCustomFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

public interface DialCustomFragment_GeneratedInjector {
  void injectDialCustomFragment(DialCustomFragment dialCustomFragment);
}
