/*
 * Holds three immutable dates and clamps a date into the range they define.
 */
package app.healthconnect;

import java.util.Date;

public final class TimeWindow {

    public final Date maxDate;
    public final Date fallbackDate;
    public final Date minDate;

    public TimeWindow(Date maxDate, Date fallbackDate, Date minDate) {
        this.maxDate = maxDate;
        this.fallbackDate = fallbackDate;
        this.minDate = minDate;
    }

    // 为null或晚于maxDate时返回fallbackDate，早于minDate时返回minDate
    public final Date clamp(Date date) {
        // A date equal to maxDate is kept; with minDate at t=100 and maxDate at t=200, t=150
        // stays, t=50 becomes minDate and t=250 becomes fallbackDate.
        if (date != null && date.compareTo(this.maxDate) <= 0) {
            return date.compareTo(this.minDate) < 0 ? this.minDate : date;
        }
        return this.fallbackDate;
    }
}
