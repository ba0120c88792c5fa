/*
 * Mutable holder for a start point, a velocity and x/y limits.
 */
package app.swipe;

public final class ScrollState {
    public float startX;
    public float startY;
    public float velocity;
    public int minX;
    public int maxX;
    public int minY;
    public int maxY;
}
