/*
 * Immutable timestamped record of a cadence with a minimum and maximum pace as floats, all stored
 * as given.
 */
package fc.sportdata;

public final class PaceRecord extends TimestampedRecord {
    public final int cadence;
    public final float minPace;
    public final float maxPace;

    public PaceRecord(long timestamp, int cadence, float minPace, float maxPace) {
        super(timestamp);
        this.cadence = cadence;
        this.minPace = minPace;
        this.maxPace = maxPace;
    }
}
