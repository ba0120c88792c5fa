/*
 * Declares the single method through which a CancelTransferConfirmDialogFragment receives its
 * dependencies.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

public interface CancelTransferConfirmDialogFragment_GeneratedInjector {
  void injectCancelTransferConfirmDialogFragment(
      CancelTransferConfirmDialogFragment cancelTransferConfirmDialogFragment);
}
