/*
 * Immutable per-item sport figures: duration, distance as a float and in whole meters, calories,
 * steps and heart rate, with a toString that lists them.
 */
package fc.sportdata;

import text.StringBuilders;

public final class SportItem2 {
    public final int duration;
    public final float distance;
    public final int distanceMeters;
    public final float calories;
    public final int steps;
    public final int heartRate;

    /**
     * Stores each value unchanged; no field is checked or derived from another.
     */
    public SportItem2(int duration, float distance, int distanceMeters, float calories, int steps, int heartRate) {
        this.duration = duration;
        this.distance = distance;
        this.distanceMeters = distanceMeters;
        this.calories = calories;
        this.steps = steps;
        this.heartRate = heartRate;
    }

    @Override
    public final String toString() {
        // Fields print in declaration order; appendClosing adds heartRate and the closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("FcSportItem(duration=");
        sb.append(this.duration);
        sb.append(", distance=");
        sb.append(this.distance);
        sb.append(", distanceMeters=");
        sb.append(this.distanceMeters);
        sb.append(", calories=");
        sb.append(this.calories);
        sb.append(", steps=");
        sb.append(this.steps);
        sb.append(", heartRate=");
        return StringBuilders.appendClosing(sb, this.heartRate, ')');
    }
}
