package com.brinotor.smlibrary.browser.lib.utils.sensor;

/**
 * Motion type enumeration defining different types of motion interactions
 */
public enum MotionType {
    /** No motion type */
    NONE,
    /** Click interaction */
    CLICK,
    /** Mouse movement interaction */
    MOUSE,
    /** Keyboard input interaction */
    KEYBOARD,
    /** Screen touch interaction */
    SCREEN,
    /** Generic movement interaction */
    MOVE,
    /** WASD keyboard pattern interaction */
    WASD,
    /** Running motion pattern */
    RUN,
    /** Left and right long movement pattern */
    LEFT_RIGHT_LONG,
    /** Drag interaction */
    DRAG
}
