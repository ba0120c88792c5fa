/*
 * Immutable value for one step record: a required date, an optional device string, counts and
 * measurements, and a modification timestamp, with equality and hashing over all six fields.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.Date;

@JsonClass(generateAdapter = true)
public final class StepRecordBean {

    /**
     * Checked non-null in the constructor, so hashCode can call it without a guard.
     */
    public final Date date;

    /**
     * May be null; hashCode maps null to 0, and equals compares it with a null-aware check.
     */
    public final String device;

    public final int step;

    public final float distance;

    public final float calorie;

    public final long lastModifyTime;

    public StepRecordBean(final Date date, final String device, final int step, final float distance, final float calorie, final long lastModifyTime) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.device = device;
        this.step = step;
        this.distance = distance;
        this.calorie = calorie;
        this.lastModifyTime = lastModifyTime;
    }

    public int hashCode() {
        final int dateHash = this.date.hashCode();
        final String device = this.device;
        int deviceHash;
        if (device == null) {
            deviceHash = 0;
        }
        else {
            deviceHash = device.hashCode();
        }
        // Fields are folded left to right with multiplier 31; floats use their bit patterns, and
        // the long is folded as its high 32 bits XOR its low 32 bits, so 0x1_00000002 gives 3.
        return ((((dateHash * 31 + deviceHash) * 31 + this.step) * 31 + Float.floatToIntBits(this.distance)) * 31 + Float.floatToIntBits(this.calorie)) * 31 + (int) (this.lastModifyTime ^ this.lastModifyTime >>> 32);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof StepRecordBean) {
            final StepRecordBean stepRecordBean = (StepRecordBean)o;
            // Float.compare treats NaN as equal to NaN and 0.0 as unequal to -0.0, in step with
            // the floatToIntBits hash.
            return Intrinsics.areEqual(this.date, stepRecordBean.date) && Intrinsics.areEqual(this.device, stepRecordBean.device) && this.step == stepRecordBean.step && Float.compare(this.distance, stepRecordBean.distance) == 0 && Float.compare(this.calorie, stepRecordBean.calorie) == 0 && this.lastModifyTime == stepRecordBean.lastModifyTime;
        }
        return false;
    }

    @Override
    public String toString() {
        return "StepRecordBean(date=" + this.date + ", device=" + this.device + ", step=" + this.step + ", distance=" + this.distance + ", calorie=" + this.calorie + ", lastModifyTime=" + this.lastModifyTime + ")";
    }
}
