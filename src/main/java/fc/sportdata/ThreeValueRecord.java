/*
 * Immutable timestamped record of three integers named first, second and third; the constructor
 * takes the timestamp last.
 */
package fc.sportdata;

public final class ThreeValueRecord extends TimestampedRecord {
    public final int first;
    public final int second;
    public final int third;

    public ThreeValueRecord(int first, int second, int third, long timestamp) {
        super(timestamp);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
