/*
 * Stateless audio-focus listener that passes each focus change code on to
 * AudioPlayer$focusRequest$2.onFocusChanged.
 */
package com.brinotor.smlibrary.browser.lib.utils;

import android.media.AudioManager;

public final class AudioFocusForwarder implements AudioManager.OnAudioFocusChangeListener {
    @Override
    public final void onAudioFocusChange(int i) {
        AudioPlayer$focusRequest$2.onFocusChanged(i);
    }
}
