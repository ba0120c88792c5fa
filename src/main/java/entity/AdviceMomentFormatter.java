/*
 * Holds a date and a time as two strings in final fields, with value equality over both and a text
 * form that lists them.
 */
package entity;

import kotlin.jvm.internal.Intrinsics;
import text.StringBuilders;

public final class AdviceMomentFormatter {
    public final String date;
    public final String time;

    public AdviceMomentFormatter(String date, String time) {
        this.date = date;
        this.time = time;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdviceMomentFormatter)) {
            return false;
        }
        AdviceMomentFormatter adviceMomentFormatter = (AdviceMomentFormatter) other;
        // areEqual compares null-safely, so a null date on both sides counts as equal.
        if (!Intrinsics.areEqual(this.date, adviceMomentFormatter.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.time, adviceMomentFormatter.time)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Date hash times 31 plus time hash; e.g. date "a" (hash 97) and time "b" (hash 98) give
        // 97*31+98 = 3105.
        return this.time.hashCode() + (this.date.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdviceMomentFormatter(date=").append(this.date).append(", time=");
        return StringBuilders.appendTail(this.time, ")", builder);
    }
}
