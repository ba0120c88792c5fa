/*
 * Declares the single hook that injects dependencies into a DialPacketParentFragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

public interface DialPacketParentFragment_GeneratedInjector {
  void injectDialPacketParentFragment(DialPacketParentFragment dialPacketParentFragment);
}
