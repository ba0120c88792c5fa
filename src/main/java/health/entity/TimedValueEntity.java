/*
 * One int value on top of a BaseTimedEntity whose date field holds the given Date.
 */
package health.entity;

import java.util.Date;

public final class TimedValueEntity extends BaseTimedEntity {
    public final int value;

    public TimedValueEntity(long timestamp, Date date, int value, long zone) {
        super(timestamp, date, zone);
        this.value = value;
    }
}
