package health.entity;

import delegate.DelegateValue;
import delegate.PropertyRef;

import java.util.Date;

/**
 * Base for timed records; the third constructor argument is stored as lastModifyTime whatever its
 * parameter name.
 */
public abstract class BaseTimedEntity {
    public final long userId;
    // Holds a Date, or a DelegateValue when built through the delegate constructor.
    public final Object date;
    public final long lastModifyTime;

    /**
     * Throws ClassCastException when date holds a Date, so only call this on instances built
     * through the delegate constructor. The property argument is ignored.
     */
    public DelegateValue getValue(PropertyRef property) {
        return (DelegateValue) date;
    }

    public BaseTimedEntity(long userId, Date date, long zoneOffset) {
        this.userId = userId;
        this.date = date;
        this.lastModifyTime = zoneOffset;
    }

    public BaseTimedEntity(DelegateValue value, long userId, long zoneOffset) {
        this.date = value;
        this.userId = userId;
        this.lastModifyTime = zoneOffset;
    }
}
