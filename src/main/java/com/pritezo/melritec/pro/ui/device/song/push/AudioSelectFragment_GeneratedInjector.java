/*
 * Declares the single method through which an AudioSelectFragment receives its dependencies.
 */
package com.pritezo.melritec.pro.ui.device.song.push;

public interface AudioSelectFragment_GeneratedInjector {
  void injectAudioSelectFragment(AudioSelectFragment audioSelectFragment);
}
