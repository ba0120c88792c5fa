/*
 * lastUpdate is stored in the base lastModifyTime field; this class adds no fields.
 */
package health.entity;

import java.util.Date;

public final class TimedLongEntity2 extends BaseTimedEntity {
    public TimedLongEntity2(long userId, Date date, long lastUpdate) {
        super(userId, date, lastUpdate);
    }
}
