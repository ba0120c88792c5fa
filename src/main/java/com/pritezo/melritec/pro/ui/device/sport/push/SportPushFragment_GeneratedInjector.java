/*
 * Declares one callback that injects dependencies into a SportPushFragment instance.
 */
package com.pritezo.melritec.pro.ui.device.sport.push;

public interface SportPushFragment_GeneratedInjector {
  void injectSportPushFragment(SportPushFragment sportPushFragment);
}
