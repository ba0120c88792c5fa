/*
 * Immutable timestamped record holding a single integer distance value, set once.
 */
package fc.sportdata;

public final class DistanceRecord extends TimestampedRecord {
    public final int distance;

    public DistanceRecord(long timestamp, int distance) {
        super(timestamp);
        this.distance = distance;
    }
}
