/*
 * Immutable timestamped record of an index and a count; the constructor takes the timestamp last.
 */
package fc.sportdata;

public final class IndexedRecord extends TimestampedRecord {
    public final int index;
    public final int count;

    public IndexedRecord(int index, int count, long timestamp) {
        super(timestamp);
        this.index = index;
        this.count = count;
    }
}
