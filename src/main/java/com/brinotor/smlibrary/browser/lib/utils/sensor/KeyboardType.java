package com.brinotor.smlibrary.browser.lib.utils.sensor;

/**
 * Directions for keyboard-style input; the two None values mark no direction on one axis.
 */
public enum KeyboardType {
    Left,
    Right,
    Up,
    Down,
    /**
     * Left Right Non-direction
     */
    LRNone,
    /**
     * Up Down Non-direction
     */
    UDNone
}
