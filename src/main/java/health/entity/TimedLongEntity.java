/*
 * Field-less BaseTimedEntity built through the Date constructor.
 */
package health.entity;

import java.util.Date;

public final class TimedLongEntity extends BaseTimedEntity {
    public TimedLongEntity(long timestamp, Date date, long zone) {
        super(timestamp, date, zone);
    }
}
