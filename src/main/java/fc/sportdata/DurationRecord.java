/*
 * Immutable timestamped record holding a single integer duration value, set once.
 */
package fc.sportdata;

public final class DurationRecord extends TimestampedRecord {
    public final int duration;

    public DurationRecord(long timestamp, int duration) {
        super(timestamp);
        this.duration = duration;
    }
}
