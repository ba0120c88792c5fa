/*
 * Adds two int values to BaseTimedEntity. The remaining arguments go to the Date constructor, so
 * date holds a Date and getValue returns it.
 */
package health.entity;

import java.util.Date;

public final class TimedIntPairEntity extends BaseTimedEntity {
    public final int firstValue;
    public final int secondValue;

    public TimedIntPairEntity(long timestamp,
                              Date date,
                              int firstValue,
                              int secondValue,
                              long zone) {
        super(timestamp, date, zone);
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
