/*
 * Declares the single hook that injects dependencies into a DialPacketListFragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

public interface DialPacketListFragment_GeneratedInjector {
  void injectDialPacketListFragment(DialPacketListFragment dialPacketListFragment);
}
