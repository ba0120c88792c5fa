/*
 * Pairs a date value with a time value in final fields, with equality, hashing and a text form
 * derived from those two fields alone.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class AdviceMoment {
    public final Date date;
    public final Date time;

    public AdviceMoment(Date date, Date time) {
        this.date = date;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdviceMoment)) {
            return false;
        }
        AdviceMoment adviceMoment = (AdviceMoment) other;
        // Intrinsics.areEqual is null-safe, so two moments that both have a null date still
        // compare equal here.
        if (!Intrinsics.areEqual(this.date, adviceMoment.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, adviceMoment.time)) {
            return false;
        }
        return true;
    }

    /**
     * The date hash is weighted by 31 before the time hash is added, so swapping the two values
     * usually changes the result.
     */
    @Override
    public int hashCode() {
        // A null date or time hashes as zero, matching equals, which accepts nulls.
        return (this.time == null ? 0 : this.time.hashCode()) + ((this.date == null ? 0 : this.date.hashCode()) * 31);
    }

    @Override
    public String toString() {
        return "AdviceMoment(date=" + this.date + ", time=" + this.time + ")";
    }
}
