/*
 * Holds a dated sleep summary with deep, light, sober and nap amounts, a nap-support flag and
 * optional detail, plus two mutable lists, dayTime and nightTime, that callers may set after
 * construction. The defaults constructor fills in values through a bit mask and delegates to the
 * main constructor, which does the null check. Only the fields set in the constructor take part in
 * equals and hashCode, while toString also prints dayTime, nightTime and recordDate.
 */
package healthrecord;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SleepRecord implements DatedRecord {

    public final Date time;
    public final int deepSleep;
    public final int lightSleep;
    public final int soberSleep;
    public final int napSleep;
    public final boolean supportNap;
    public final List detail;
    /**
     * Not final and not set by either constructor, so it starts as null. It is printed by toString
     * but never compared or hashed, so changing it does not change equality.
     */
    public ArrayList dayTime;
    public List nightTime;

    // Set bits in defaultsMask make the matching arguments fall back to 0/false; detail is always null.
    public SleepRecord(Date time, int deepSleep, int lightSleep, int soberSleep, int napSleep, boolean supportNap, int defaultsMask) {
        // Bit 1 is never checked, so time is always passed through; for example, defaultsMask 0x6
        // turns deepSleep and lightSleep into 0 and keeps the rest.
        this(time, (defaultsMask & 2) != 0 ? 0 : deepSleep, (defaultsMask & 4) != 0 ? 0 : lightSleep,
                (defaultsMask & 8) != 0 ? 0 : soberSleep, (defaultsMask & 0x10) != 0 ? 0 : napSleep,
                (defaultsMask & 0x20) != 0 ? false : supportNap, null);
    }

    @Override
    public final Date getDate() {
        return time;
    }

    /**
     * Copy of time, set in the main constructor.
     */
    public final Date recordDate;

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SleepRecord)) return false;
        SleepRecord o = (SleepRecord) other;

        if (!Intrinsics.areEqual(this.time, o.time)) return false;
        if (this.deepSleep != o.deepSleep) return false;
        if (this.lightSleep != o.lightSleep) return false;
        if (this.soberSleep != o.soberSleep) return false;
        if (this.napSleep != o.napSleep) return false;
        if (this.supportNap != o.supportNap) return false;
        // dayTime, nightTime and recordDate are skipped, so two records that differ only in those
        // are equal.
        if (!Intrinsics.areEqual(this.detail, o.detail)) return false;
        return true;
    }

    public final int hashCode() {
        int result = time.hashCode();
        result = result * 31 + deepSleep;
        result = result * 31 + lightSleep;
        result = result * 31 + soberSleep;
        result = result * 31 + napSleep;
        result = result * 31 + (supportNap ? 1 : 0);
        return result * 31 + (detail == null ? 0 : detail.hashCode());
    }

    public final String toString() {
        // Reads the mutable fields into locals once, before the string is built.
        ArrayList dayTimeVal = dayTime;
        List nightTimeVal = nightTime;
        StringBuilder sb = new StringBuilder("SleepRecord(time=");
        sb.append(time);
        sb.append(", deepSleep=");
        sb.append(deepSleep);
        sb.append(", lightSleep=");
        sb.append(lightSleep);
        sb.append(", soberSleep=");
        sb.append(soberSleep);
        sb.append(", napSleep=");
        sb.append(napSleep);
        sb.append(", isSupportNap=");
        sb.append(supportNap);
        sb.append(", detail=");
        sb.append(detail);
        sb.append(", dayTime=");
        sb.append(dayTimeVal);
        sb.append(", nightTime=");
        sb.append(nightTimeVal);
        sb.append(", recordDate=");
        sb.append(recordDate);
        sb.append(")");
        return sb.toString();
    }

    public SleepRecord(Date time, int deepSleep, int lightSleep, int soberSleep, int napSleep, boolean supportNap, List detail) {
        Intrinsics.checkNotNullParameter(time, "time");
        this.time = time;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.soberSleep = soberSleep;
        this.napSleep = napSleep;
        this.supportNap = supportNap;
        this.detail = detail;
        this.recordDate = time;
    }
}
