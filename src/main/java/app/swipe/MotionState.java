/*
 * Mutable holder for one pointer id, its integer start position and a scale.
 */
package app.swipe;

public final class MotionState {
    public int pointerId;
    public int startX;
    public int startY;
    public float scale;
}
