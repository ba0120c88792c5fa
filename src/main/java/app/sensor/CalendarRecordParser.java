/*
 * Turns fixed-size byte records into dated records, with type choosing both the record size and
 * the layout. parse ignores the timestamp it is passed and decodes each record's date from the
 * record's leading bytes. It drops records dated after limit, except for type 3, and appends
 * results to records. Each instance reuses one GregorianCalendar for every decode.
 */
package app.sensor;

import fc.packet.DateUtils;

import bluetooth.bond.ByteUtils;

import fc.sportdata.DistanceRecord;
import fc.sportdata.DurationRecord;
import fc.sportdata.ScaleRecord;
import fc.sportdata.StepRecord;

import java.util.GregorianCalendar;
import java.util.HashMap;

/**
 * Records stamped with an encoded date, one format per type.
 */
public final class CalendarRecordParser extends RecordParser {

    private final int size;
    private final GregorianCalendar calendar;
    /**
     * 0 steps, 1 distance, 2 duration, 3 packed-date records, 4 scale; only parse reads it.
     */
    private final int type;

    public static HashMap cache;

    public CalendarRecordParser(int type) {
        this.type = type;

        // Sizes in bytes: types 0 to 2 and unknown types take 5, type 3 takes 6 and type 4 takes
        // 8. Every branch also creates the calendar, because both fields are final.
        switch (type) {
            case 0:
                size = 5;
                calendar = new GregorianCalendar();
                break;
            case 1:
                calendar = new GregorianCalendar();
                size = 5;
                break;
            case 2:
                calendar = new GregorianCalendar();
                size = 5;
                break;
            case 3:
                size = 6;
                calendar = new GregorianCalendar();
                break;
            case 4:
                calendar = new GregorianCalendar();
                size = 8;
                break;
            default:
                calendar = new GregorianCalendar();
                size = 5;
                break;
        }
    }

    @Override
    public int getRecordSize() {
        return size;
    }

    @Override
    public void parse(long timestamp, byte[] data) {
        switch (type) {
            case 0: {
                // The incoming timestamp is overwritten by the date encoded at offset 0, so the
                // caller's timestamp has no effect on the result.
                timestamp = DateUtils.decodeDateBits(data, 0, calendar);
                if (timestamp > limit) {
                    return;
                }
                // Masking keeps the byte unsigned, so 0xC8 gives 200, not -56. A zero count adds
                // no record.
                int val = data[4] & 0xFF;
                if (val > 0) {
                    records.add(new StepRecord(timestamp, val));
                }
                break;
            }
            case 1: {
                timestamp = DateUtils.decodeDateBits(data, 0, calendar);
                if (timestamp > limit) {
                    return;
                }
                int val = data[4] & 0xFF;
                if (val > 0) {
                    records.add(new DistanceRecord(timestamp, val));
                }
                break;
            }
            case 2: {
                timestamp = DateUtils.decodeDateBits(data, 0, calendar);
                if (timestamp > limit) {
                    return;
                }
                int val = data[4] & 0xFF;
                if (val > 0 && val < 256) {
                    records.add(new DurationRecord(timestamp, val));
                }
                break;
            }
            case 3: {
                // Uses the packed date format, skips the limit check, and adds a record even when
                // both value bytes are zero.
                timestamp = DateUtils.decodePackedDate(data, 0, calendar);
                int val = data[4] & 0xFF;
                int cat = data[5] & 0xFF;
                records.add(new PackedDateRecord(val, cat, timestamp));
                break;
            }
            // Type 4 takes this branch; types other than 0 to 4 produce no records.
            case 4:
                timestamp = DateUtils.decodeDateBits(data, 0, calendar);
                if (timestamp > limit) {
                    return;
                }
                // Scale values are 16-bit, with min at offset 6 and max at offset 4, each divided
                // by 100, so a raw 1234 becomes 12.34. No record is added unless min is positive.
                short min = ByteUtils.readShort(0x06, data);
                if (min > 0) {
                    short max = ByteUtils.readShort(0x04, data);
                    records.add(new ScaleRecord(timestamp, min / 100f, max / 100f));
                }
                break;
            default:
                break;
        }
    }
}
