/*
 * Immutable holder whose two public final fields are set once; the timestamp goes to the
 * TimestampedRecord base before they are assigned.
 */
package app.sensor;

import fc.sportdata.TimestampedRecord;

/**
 * Two value bytes stamped with a packed date (CalendarRecordParser type 3); the timestamp comes
 * last in the constructor.
 */
public final class PackedDateRecord extends TimestampedRecord {
    public final int value;
    public final int category;

    public PackedDateRecord(int value, int category, long timestamp) {
        super(timestamp);
        this.value = value;
        this.category = category;
    }
}
