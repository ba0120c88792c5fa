/*
 * Declares the single hook that injects dependencies into a DialPushFragment.
 */
package com.pritezo.melritec.pro.ui.device.dial.push;

public interface DialPushFragment_GeneratedInjector {
  void injectDialPushFragment(DialPushFragment dialPushFragment);
}
