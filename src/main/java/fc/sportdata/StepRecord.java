/*
 * Immutable timestamped record holding a single integer step count.
 */
package fc.sportdata;

public final class StepRecord extends TimestampedRecord {
    public final int steps;

    public StepRecord(long timestamp, int steps) {
        super(timestamp);
        this.steps = steps;
    }
}
