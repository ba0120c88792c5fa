/*
 * Declares the one method through which a DeleteSongConfirmDialogFragment receives its
 * dependencies.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

public interface DeleteSongConfirmDialogFragment_GeneratedInjector {
  void injectDeleteSongConfirmDialogFragment(
      DeleteSongConfirmDialogFragment deleteSongConfirmDialogFragment);
}
