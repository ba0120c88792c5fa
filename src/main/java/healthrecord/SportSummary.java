/*
 * Mutable totals for one session of a given sport type; all counters start at zero and are set by
 * callers.
 */
package healthrecord;

public final class SportSummary {

    public final int sportType;
    public long startTime;
    public long endTime;
    public int steps;
    public float distance;
    public float calories;

    public SportSummary(int sportType) {
        this.sportType = sportType;
        this.startTime = 0L;
        this.endTime = 0L;
        this.steps = 0;
        this.distance = 0.0f;
        this.calories = 0.0f;
    }
}
