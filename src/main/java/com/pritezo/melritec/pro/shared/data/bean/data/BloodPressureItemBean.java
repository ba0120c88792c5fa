/*
 * Holds one blood-pressure reading as two ints, sbp and dbp, plus the Date it was taken. equals
 * and hashCode compare all three fields, and toString prints them. The JsonClass annotation asks
 * Moshi to build an adapter for this class.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

import java.util.Date;

/**
 * 血压记录项目
 */
@JsonClass(generateAdapter = true)
public final class BloodPressureItemBean {
    public final Date time;
    public final int sbp;
    public final int dbp;

    /**
     * The parameter order is sbp, dbp, time, which differs from the field and toString order, so
     * callers must pass the Date last.
     */
    public BloodPressureItemBean(int sbp, int dbp, Date time) {
        super();
        this.time=time;
        this.sbp=sbp;
        this.dbp=dbp;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BloodPressureItemBean(time=");
        builder.append(this. time);
        builder.append(", sbp=");
        builder.append(this. sbp);
        builder.append(", dbp=");
        // StringBuilders.appendIntAndSuffix receives dbp and the closing parenthesis to finish the
        // text.
        return StringBuilders.appendIntAndSuffix(builder, this. dbp, ")");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BloodPressureItemBean)) {
            return false;
        } else {
            BloodPressureItemBean bean = (BloodPressureItemBean) other;
            // Intrinsics.areEqual compares the dates with a null-tolerant equals.
            if (!Intrinsics.areEqual(this. time, bean.time)) {
                return false;
            } else if (this. sbp != bean.sbp) {
                return false;
            } else {
                return this. dbp == bean.dbp;
            }
        }
    }

    @Override
    public final int hashCode() {
        // For a time hash h with sbp 120 and dbp 80, the result is (h*31 + 120)*31 + 80, built
        // from the same fields equals checks.
        return (this. time.hashCode() * 31 + this. sbp) * 31 + this. dbp;
    }
}
