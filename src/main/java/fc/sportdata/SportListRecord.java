/*
 * Immutable timestamped record of a raw item list plus a flag marking whether the list is
 * complete.
 */
package fc.sportdata;

import java.util.ArrayList;

public final class SportListRecord extends TimestampedRecord {
    public final ArrayList items;
    public final boolean complete;

    public SportListRecord(long timestamp, ArrayList items, boolean complete) {
        super(timestamp);
        this.items = items;
        this.complete = complete;
    }
}
