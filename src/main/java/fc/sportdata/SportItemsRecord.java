/*
 * Immutable timestamped record of a sport type code and its list of items.
 */
package fc.sportdata;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class SportItemsRecord extends TimestampedRecord {
    public final int sportType;
    public final ArrayList items;

    public SportItemsRecord(long timestamp, int sportType, ArrayList items) {
        super(timestamp);
        // A null items list throws here, so the field never holds null.
        Intrinsics.checkNotNullParameter(items, "items");
        this.sportType = sportType;
        this.items = items;
    }
}
