/*
 * Declares two constants, UP_DOWN and LEFT_RIGHT, with no fields or behaviour.
 */
package com.brinotor.smlibrary.widget.voicewave;

public enum  WaveMode {

    UP_DOWN,
    LEFT_RIGHT
}
