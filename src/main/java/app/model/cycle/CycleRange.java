/*
 * Date range of one cycle: the start, end and length are fixed at construction, while the last
 * period, period length, count, state and flags are set afterwards.
 */
package app.model.cycle;

import androidx.annotation.NonNull;

import java.util.Date;

public final class CycleRange {

    public final Date cycleStart;
    public Date lastPeriod;
    public final int cycleLength;
    public int periodLength;
    public Integer periodCount;
    public int state;
    public int flags;

    /**
     * Only the end date is marked non-null; cycleStart may be null.
     */
    @NonNull
    public final Date cycleEnd;

    public CycleRange(Date cycleStart, @NonNull Date cycleEnd, int cycleLength) {
        this.cycleStart = cycleStart;
        this.cycleEnd = cycleEnd;
        this.cycleLength = cycleLength;
    }
}
