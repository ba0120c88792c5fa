/*
 * Declares the hook Hilt calls to inject a DialCustomDfuDialogFragment's fields.
 */
package com.pritezo.melritec.pro.ui.device.dial.push.custom;

public interface DialCustomDfuDialogFragment_GeneratedInjector {
  void injectDialCustomDfuDialogFragment(DialCustomDfuDialogFragment dialCustomDfuDialogFragment);
}
