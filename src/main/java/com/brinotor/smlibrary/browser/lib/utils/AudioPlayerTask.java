package com.brinotor.smlibrary.browser.lib.utils;

/**
 * One Runnable type for three actions: 0 resumes, 1 pauses, any other value stops.
 */
public final class AudioPlayerTask implements Runnable {
    public final int kind;
    public final AudioPlayer player;

    public AudioPlayerTask(int i, AudioPlayer audioPlayer) {
        this.kind = i;
        this.player = audioPlayer;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AudioPlayer audioPlayer = this.player;
        switch (i) {
            case 0:
                AudioPlayer.runResume(audioPlayer);
                return;
            case 1:
                AudioPlayer.runPause(audioPlayer);
                return;
            default:
                AudioPlayer.runStop(audioPlayer);
                return;
        }
    }
}
