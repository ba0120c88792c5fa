/*
 * Adds two float values to BaseTimedEntity. The other three arguments go to the Date constructor,
 * so date holds a Date and getValue returns it.
 */
package health.entity;

import java.util.Date;

public final class TimedFloatPairEntity extends BaseTimedEntity {
    public final float firstValue;
    public final float secondValue;

    public TimedFloatPairEntity(long timestamp,
                                Date date,
                                float firstValue,
                                float secondValue,
                                long zoneOffset) {
        super(timestamp, date, zoneOffset);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
