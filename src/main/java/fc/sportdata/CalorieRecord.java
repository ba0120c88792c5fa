/*
 * Immutable timestamped record holding a single integer calorie value.
 */
package fc.sportdata;

public final class CalorieRecord extends TimestampedRecord {
    public final int calories;

    public CalorieRecord(long timestamp, int calories) {
        super(timestamp);
        this.calories = calories;
    }
}
