/*
 * Feeds raw sync-stream records to MultiRecordParser and checks what lands in its records list.
 * The constructor argument picks the record kind and its byte size, and the limit field bounds
 * which timestamps range records accept. Heart-rate values are read big-endian, and scale values
 * little-endian in hundredths.
 */
package app.sensor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pritezo.melritec.sdk.v2.model.data.FcHeartRateData;

import fc.sportdata.RangeRecord;
import fc.sportdata.ScaleRecord;

import org.junit.Test;

/** Sport-data records of the sync stream: heart rate, ranges and min/max scales. */
public class MultiRecordParserTest {

    /**
     * A fixed timestamp base; the tests depend only on offsets from it.
     */
    private static final long T = 1_765_600_000_000L;

    @Test
    public void heartRateRecordsAreBigEndianAndKeptPastTheLimit() {
        MultiRecordParser parser = new MultiRecordParser(5);
        parser.limit = T;
        parser.parse(T, new byte[]{0x00, 0x48});
        // 0x00B4 is 180. This record lies 60 s past the limit and is still stored, while range
        // records past the limit are dropped.
        parser.parse(T + 60_000, new byte[]{0x00, (byte) 0xB4});
        assertEquals(2, parser.getRecordSize());
        assertEquals(2, parser.records.size());
        FcHeartRateData first = (FcHeartRateData) parser.records.get(0);
        assertEquals(72, first.getHeartRate());
        assertEquals(T, first.getTimestamp());
        assertEquals(180, ((FcHeartRateData) parser.records.get(1)).getHeartRate());
    }

    @Test
    public void rangeRecordsSkipEmptyReadingsAndRecordsPastTheLimit() {
        MultiRecordParser parser = new MultiRecordParser(0);
        parser.limit = T + 1;
        // 0x8C and 0xC8 must read as the unsigned values 140 and 200, not as negative Java bytes.
        parser.parse(T, new byte[]{(byte) 0x8C, (byte) 0xC8});   // 140..200
        parser.parse(T, new byte[]{0x00, 0x50});                 // no start: skipped
        parser.parse(T + 2, new byte[]{0x10, 0x20});              // after the limit
        assertEquals(1, parser.records.size());
        RangeRecord range = (RangeRecord) parser.records.get(0);
        assertEquals(140, range.start);
        assertEquals(200, range.end);
    }

    @Test
    public void scaleRecordsReadHundredthsMinAtTwoMaxAtZero() {
        MultiRecordParser parser = new MultiRecordParser();
        assertEquals(4, parser.getRecordSize());
        parser.parse(T, new byte[]{(byte) 0xD2, 0x04, (byte) 0xFA, 0x00}); // max 1234, min 250 (LE)
        parser.parse(T, new byte[]{0x10, 0x00, 0x00, 0x00});               // min 0: dropped
        assertEquals(1, parser.records.size());
        ScaleRecord scale = (ScaleRecord) parser.records.get(0);
        // The stored values are divided by 100, so 250 gives 2.5 and 1234 gives 12.34.
        assertEquals(2.5f, scale.minValue, 1e-6f);
        assertEquals(12.34f, scale.maxValue, 1e-5f);
        assertTrue(new MultiRecordParser(1, true).getRecordSize() == 1);
    }
}
