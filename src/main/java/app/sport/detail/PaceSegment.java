/*
 * Plain holder that pairs a fixed lap index and float speed with a start second and a duration,
 * both of which can change after construction.
 */
package app.sport.detail;

public final class PaceSegment {
    public final int lapIndex;
    public int startSecond;
    public final float speed;
    public int duration;

    public PaceSegment(int lapIndex, int startSecond, int duration, float speed) {
        super();
        this.lapIndex = lapIndex;
        this.startSecond = startSecond;
        this.speed = speed;
        this.duration = duration;
    }
}
