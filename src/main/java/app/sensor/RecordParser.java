/*
 * Subclasses fix a record size and decode one record per parse call into records. records is a raw
 * list that this class never clears, so records from successive sessions build up unless a caller
 * empties it.
 */
package app.sensor;

import app.sample.SyncSession;

import java.util.ArrayList;

/**
 * Base of the sync record parsers: the stream parser hands each record of getRecordSize() bytes to
 * parse() with its timestamp, and brackets each session with onSessionStart/onSessionEnd. Decoded
 * records collect in records.
 */
public abstract class RecordParser {

    /**
     * Records stamped later than this are dropped by the parsers that check it; no bound unless
     * the stream parser sets one.
     */
    public long limit = Long.MAX_VALUE;

    public final ArrayList records = new ArrayList();

    public abstract int getRecordSize();

    public abstract void parse(long timestamp, byte[] data);

    public void onSessionStart(SyncSession session) {
    }

    public void onSessionEnd(SyncSession session) {
    }
}
