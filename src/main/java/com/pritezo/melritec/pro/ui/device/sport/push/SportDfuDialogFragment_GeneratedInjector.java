/*
 * Declares one callback that injects dependencies into a SportDfuDialogFragment instance.
 */
package com.pritezo.melritec.pro.ui.device.sport.push;

public interface SportDfuDialogFragment_GeneratedInjector {
  void injectSportDfuDialogFragment(SportDfuDialogFragment sportDfuDialogFragment);
}
