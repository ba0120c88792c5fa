package health.entity;

import kotlin.reflect.KProperty;

import java.util.Date;

/**
 * Base for timed records; the third constructor argument is stored as lastModifyTime whatever its
 * parameter name.
 */
public abstract class BaseTimedEntity {
    public final long userId;
    // Holds a Date, or the delegated value when built through the delegate constructor.
    public final Object date;
    public final long lastModifyTime;

    /**
     * Returns the value given to the delegate constructor (a Date for the other constructor). The
     * property argument is ignored.
     */
    public Object getValue(KProperty property) {
        return date;
    }

    public BaseTimedEntity(long userId, Date date, long zoneOffset) {
        this.userId = userId;
        this.date = date;
        this.lastModifyTime = zoneOffset;
    }

    public BaseTimedEntity(Object value, long userId, long zoneOffset) {
        this.date = value;
        this.userId = userId;
        this.lastModifyTime = zoneOffset;
    }
}
