/*
 * States that SimplePlayer mirrors from its wrapped player, including errors.
 */
package com.brinotor.smlibrary.browser.lib.widgets;

public enum PlayerState {
    IDLE,
    BUFFERING,
    PREPARING,
    READY,
    PLAYING,
    PAUSED,
    ENDED,
    ERROR
}
