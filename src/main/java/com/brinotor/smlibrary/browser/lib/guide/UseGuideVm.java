/*
 * Holds two process-wide AudioPlayer references in static fields, read and replaced through static
 * accessors. Both stay null until a setter is called, and the private constructor leaves INSTANCE
 * as the only object.
 */
package com.brinotor.smlibrary.browser.lib.guide;

import com.brinotor.smlibrary.browser.lib.utils.AudioPlayer;

public final class UseGuideVm {
    public static AudioPlayer audioPlayer;
    public static AudioPlayer audioPlayerEffect;
    public static final UseGuideVm INSTANCE = new UseGuideVm();

    public static final AudioPlayer getAudioPlayer() {
        return audioPlayer;
    }

    public static final AudioPlayer getAudioPlayerEffect() {
        return audioPlayerEffect;
    }

    public static void getAudioPlayer$annotations() {
    }

    public static void getAudioPlayerEffect$annotations() {
    }

    /**
     * Replaces the shared reference for every caller; the previous player is neither stopped nor
     * released here.
     */
    public static final void setAudioPlayer(AudioPlayer audioPlayer) {
        UseGuideVm.audioPlayer = audioPlayer;
    }

    public static final void setAudioPlayerEffect(AudioPlayer audioPlayer) {
        audioPlayerEffect = audioPlayer;
    }

    private UseGuideVm() {
    }
}
