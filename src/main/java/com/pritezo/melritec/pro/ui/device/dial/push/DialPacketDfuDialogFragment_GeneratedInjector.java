/*
 * Declares the single hook that injects dependencies into a DialPacketDfuDialogFragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

public interface DialPacketDfuDialogFragment_GeneratedInjector {
  void injectDialPacketDfuDialogFragment(
      DialPacketDfuDialogFragment dialPacketDfuDialogFragment);
}
