/*
 * Declares the one method through which a CompressConfirmDialogFragment receives its dependencies.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

public interface CompressConfirmDialogFragment_GeneratedInjector {
  void injectCompressConfirmDialogFragment(
      CompressConfirmDialogFragment compressConfirmDialogFragment);
}
