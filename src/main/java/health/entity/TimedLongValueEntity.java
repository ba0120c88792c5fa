/*
 * Field-less BaseTimedEntity; all three arguments pass to its Date constructor.
 */
package health.entity;

import java.util.Date;

public final class TimedLongValueEntity extends BaseTimedEntity {

    public TimedLongValueEntity(long timestamp, Date date, long zone) {
        super(timestamp, date, zone);
    }
}
