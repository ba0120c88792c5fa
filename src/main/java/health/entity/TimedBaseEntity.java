/*
 * Concrete BaseTimedEntity built through its Date constructor, with no fields of its own.
 */
package health.entity;

import java.util.Date;

public final class TimedBaseEntity extends BaseTimedEntity {
    public TimedBaseEntity(long userId, Date date, long zoneOffset) {
        super(userId, date, zoneOffset);
    }
}
