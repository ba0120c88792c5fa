/*
 * Audio-focus listener that hands each focus change code, together with the Function1 given at
 * construction, to AudioPlayer.notifyFocusChange.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.media.AudioManager;

import kotlin.jvm.functions.Function1;

public final class AudioFocusCallbackListener implements AudioManager.OnAudioFocusChangeListener {
    public final Function1 callback;

    public AudioFocusCallbackListener(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAudioFocusChange(int i) {
        AudioPlayer.notifyFocusChange(this.callback, i);
    }
}
