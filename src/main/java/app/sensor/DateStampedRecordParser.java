/*
 * Parses records whose first bytes encode a date, followed by a value byte and a category byte;
 * hasExtra lengthens each record from 6 to 7 bytes.
 */
package app.sensor;

import fc.packet.DateUtils;

import fc.sportdata.IndexedRecord;

import java.util.GregorianCalendar;

/**
 * Records stamped with an encoded date followed by two value bytes
 * (and one more byte when hasExtra is set).
 */
public final class DateStampedRecordParser extends RecordParser {

    private final int size;
    private final boolean hasExtra;
    private final GregorianCalendar calendar = new GregorianCalendar();

    public DateStampedRecordParser(boolean hasExtra) {
        this.hasExtra = hasExtra;
        this.size = hasExtra ? 7 : 6;
    }

    @Override
    public int getRecordSize() {
        return size;
    }

    @Override
    public void parse(long timestamp, byte[] data) {
        // The passed timestamp is replaced by the decoded date, and records dated after limit are
        // dropped.
        timestamp = DateUtils.decodeDateBits(data, 0, calendar);
        if (timestamp > limit) {
            return;
        }
        int val = data[4] & 0xFF;
        int cat = data[5] & 0xFF;

        // Both bytes are read unsigned and must be positive, so a zero value or a zero category
        // yields no IndexedRecord.
        if (val > 0 && cat > 0) {
            byte extra = hasExtra ? data[6] : 0;
            records.add(new IndexedRecord(val, cat, timestamp));
        }
    }
}
