/*
 * Collects 16-bit samples between onSessionStart and onSessionEnd and emits them as one
 * SportItemsRecord per session. onSessionStart resets state and opens a sample list. parse appends
 * positive values and keeps the timestamp of the first one. onSessionEnd builds the record and
 * closes the list, so samples that arrive outside a session are dropped.
 */
package app.sensor;

import app.sample.SyncSession;

import fc.sportdata.SportItemsRecord;

import java.util.ArrayList;

/**
 * Catches samples for sport items
 */
public final class SampleSeriesParser extends RecordParser {

    public final int type;

    public final ArrayList pending;

    public ArrayList samples;
    public Long timestamp;


    public SampleSeriesParser() {
        this.type = 2;
        this.pending = new ArrayList();
    }

    @Override
    public int getRecordSize() {
        // type is fixed at 2, which doubles as the record size in bytes.
        return type;
    }

    @Override
    public void parse(long timestamp, byte[] data) {
        if (timestamp > limit) {
            return;
        }
        // Big-endian, so {0x03, 0xE8} gives 1000.
        int val = ((data[0] & 0xFF) << 8) | (data[1] & 0xFF);
        if (val > 0) {
            if (this.timestamp == null) {
                this.timestamp = timestamp;
            }
            // Collect samples
            if (samples != null) {
                samples.add(val);
            }
        }
    }

    @Override
    public void onSessionStart(SyncSession session) {
        timestamp = null;
        pending.clear();
        pending.add(session);

        samples = new ArrayList(10000);
    }

    @Override
    public void onSessionEnd(SyncSession session) {
        if (timestamp != null && samples != null && !samples.isEmpty()) {

            // Defaults to 100 when no session is stored or endNanos is not positive; otherwise it
            // is 1000 divided by endNanos, so 8 gives 125. It uses the session stored at start,
            // not the argument.
            int samplePeriod = 100;
            if (!pending.isEmpty()) {
                long duration = ((SyncSession) pending.get(0)).endNanos;
                if (duration > 0) {
                    samplePeriod = (int) (1000 / duration);
                }
            }

            records.add(new SportItemsRecord(timestamp, samplePeriod, samples));
            // Nulling the list closes the session, so later parse calls are ignored until the next
            // onSessionStart.
            samples = null;
        }
    }
}
