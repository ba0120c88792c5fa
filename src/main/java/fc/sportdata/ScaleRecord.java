/*
 * Immutable timestamped record of a float minimum and maximum value, stored exactly as passed in.
 */
package fc.sportdata;

public final class ScaleRecord extends TimestampedRecord {
    public final float minValue;
    public final float maxValue;

    public ScaleRecord(long timestamp, float minValue, float maxValue) {
        super(timestamp);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
