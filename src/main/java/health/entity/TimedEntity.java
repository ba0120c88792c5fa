/*
 * Field-less BaseTimedEntity; its three arguments go to the Date constructor unchanged.
 */
package health.entity;

import java.util.Date;

public final class TimedEntity extends BaseTimedEntity {
    public TimedEntity(long id, Date date, long zone) {
        super(id, date, zone);
    }
}
