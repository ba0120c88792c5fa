/*
 * Parses one fixed-size record per call into a sport or heart-rate record, with type choosing the
 * layout: 0 ranges, 1 steps, 2 calories, 3 distance, 4 duration, 5 heart rate, and any other type
 * a scale pair. The timestamp comes from the caller rather than the data. Non-positive values are
 * skipped for every type except heart rate.
 */
package app.sensor;

import com.pritezo.melritec.sdk.v2.model.data.FcHeartRateData;

import bluetooth.bond.ByteUtils;

import fc.sportdata.CalorieRecord;
import fc.sportdata.DistanceRecord;
import fc.sportdata.DurationRecord;
import fc.sportdata.RangeRecord;
import fc.sportdata.ScaleRecord;
import fc.sportdata.StepRecord;

/**
 * Catches multiple record formats in one record parser
 */
public final class MultiRecordParser extends RecordParser {

    private final int size;
    private final int type;
    private static final int SIZE = 2;

    /**
     * Types 0 to 5 read 2-byte records; any other type reads 4-byte records.
     */
    public MultiRecordParser(int type) {
        this.type = type;

        switch (type) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                size = SIZE;
                break;
            default:
                size = 4;
                break;
        }
    }

    /**
     * The record size is 1 byte for any type passed to this constructor.
     */
    public MultiRecordParser(int type, boolean singleByte) {
        this.type = type;
        size = 1;
    }

    /**
     * Defaults to the scale layout with 4-byte records.
     */
    public MultiRecordParser() {
        this.type = 6;
        size = 4;
    }

    @Override
    public int getRecordSize() {
        return size;
    }

    @Override
    public void parse(long timestamp, byte[] data) {
        // Type 5 is exempt from the limit check, so heart-rate samples dated past limit are still
        // kept.
        if (type != 5 && timestamp > limit) {
            return;
        }
        switch (type) {
            case 0: {
                // A range needs both bytes to be positive; e.g. {0x05, 0x0A} gives RangeRecord(5,
                // 10, timestamp).
                int start = data[0] & 0xFF;
                int end = data[1] & 0xFF;
                if (start > 0 && end > 0) {
                    records.add(new RangeRecord(start, end, timestamp));
                }
                break;
            }

            case 1: {
                int val = data[0] & 0xFF;
                if (val > 0) {
                    records.add(new StepRecord(timestamp, val));
                }
                break;
            }

            case 2: {
                int val = data[0] & 0xFF;
                if (val > 0 && val < 0x100) {
                    records.add(new CalorieRecord(timestamp, val));
                }
                break;
            }

            case 3: {
                int val = data[0] & 0xFF;
                if (val > 0) {
                    records.add(new DistanceRecord(timestamp, val));
                }
                break;
            }

            case 4: {
                int val = data[0] & 0xFF;
                if (val > 0 && val < 0x100) {
                    records.add(new DurationRecord(timestamp, val));
                }
                break;
            }

            case 5: {
                // Big-endian 16-bit beats per minute, so {0x01, 0x2C} gives 300. The record is
                // added even when the value is zero.
                int bpm = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
                records.add(new FcHeartRateData(timestamp, bpm));
                break;
            }
            default:
                // Scale layout: min at offset 2 and max at offset 0, each divided by 100; nothing
                // is added unless min is positive.
                short min = ByteUtils.readShort(0x02, data);
                if (min > 0) {
                    short max = ByteUtils.readShort(0x00, data);
                    records.add(new ScaleRecord(timestamp, min / 100f, max / 100f));
                }
                break;
        }
    }
}
