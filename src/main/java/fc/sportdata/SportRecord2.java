/*
 * Immutable timestamped record of a sport id, which must not be null, and an item list;
 * SyncPayload.parseRecords fills it with TrackPoint2 points.
 */
package fc.sportdata;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SportRecord2 extends TimestampedRecord {
    public final String sportId;
    public final ArrayList items;

    public SportRecord2(long timestamp, ArrayList items, String sportId) {
        super(timestamp);
        Intrinsics.checkNotNullParameter(sportId, "sportId");
        this.sportId = sportId;
        this.items = items;
    }
}
