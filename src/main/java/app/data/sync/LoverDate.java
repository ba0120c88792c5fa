/*
 * Single-string value object whose equality and hash come from loverDate alone.
 */
package app.data.sync;

import kotlin.jvm.internal.Intrinsics;

public final class LoverDate {
    public final String loverDate;

    public LoverDate(String loverDate) {
        // A null argument throws here before any field is set, so hashCode and toString can read
        // loverDate without a null check.
        Intrinsics.checkNotNullParameter(loverDate, "loverDate");
        this.loverDate = loverDate;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoverDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.loverDate, ((LoverDate) obj).loverDate)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return this.loverDate.hashCode();
    }

    public String toString() {
        return "Params(loverDate=" + this.loverDate + ")";
    }
}
