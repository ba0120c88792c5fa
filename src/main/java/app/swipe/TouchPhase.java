/*
 * Four touch phases: reset, drag, fling and tap.
 */
package app.swipe;

public enum TouchPhase {
    RESET,
    DRAG,
    FLING,
    TAP
}
