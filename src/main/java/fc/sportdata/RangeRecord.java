/*
 * Immutable timestamped record of start and end integers; the constructor takes the timestamp
 * last.
 */
package fc.sportdata;

public final class RangeRecord extends TimestampedRecord {
    public final int start;
    public final int end;

    public RangeRecord(int start, int end, long timestamp) {
        super(timestamp);
        this.start = start;
        this.end = end;
    }
}
