/*
 * Abstract base holding the final timestamp that subclasses pass in.
 */
package fc.sportdata;

public abstract class TimestampedRecord {
    public final long timestamp;

    public TimestampedRecord(long timestamp) {
        this.timestamp = timestamp;
    }
}
