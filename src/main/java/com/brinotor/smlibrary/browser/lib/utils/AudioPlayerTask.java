/*
 * Runnable that calls one of three static AudioPlayer methods on the player it was built with:
 * kind 0 calls runResume, kind 1 calls runPause, and any other kind calls runStop.
 */
package com.brinotor.smlibrary.browser.lib.utils;

public final class AudioPlayerTask implements Runnable {
    public final int kind;
    public final AudioPlayer player;

    public AudioPlayerTask(int kind, AudioPlayer player) {
        this.kind = kind;
        this.player = player;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AudioPlayer.runResume(this.player);
                return;
            case 1:
                AudioPlayer.runPause(this.player);
                return;
            default:
                AudioPlayer.runStop(this.player);
                return;
        }
    }
}
