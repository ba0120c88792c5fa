/*
 * Immutable value pairing a time with two float readings, with equality, hashing and text form
 * over all three fields.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.Date;

@JsonClass(generateAdapter = true)
public final class TemperatureItemBean {
    public final Date time;
    public final float body;
    public final float wrist;

    public TemperatureItemBean(final Date time, final float body, final float wrist) {
        this.time = time;
        this.body = body;
        this.wrist = wrist;
    }

    public int hashCode() {
        // Folds time's hash with the two float bit patterns using multiplier 31, covering the same
        // fields that equals compares.
        return (this.time.hashCode() * 31 + Float.floatToIntBits(this.body)) * 31 + Float.floatToIntBits(this.wrist);
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof TemperatureItemBean) {
            final TemperatureItemBean temperatureItemBean = (TemperatureItemBean)o;
            // Float.compare makes NaN readings equal to each other and separates 0.0 from -0.0, in
            // step with the bit-pattern hash.
            return Intrinsics.areEqual(this.time, temperatureItemBean.time) && Float.compare(this.body, temperatureItemBean.body) == 0 && Float.compare(this.wrist, temperatureItemBean.wrist) == 0;
        }
        return false;
    }

    @Override
    public String toString() {
        return "TemperatureItemBean(time=" + this.time + ", body=" + this.body + ", wrist=" + this.wrist + ")";
    }
}
