/*
 * Immutable value pairing a Date time with an int heart rate. Equality, hashing and toString cover
 * both fields, and Moshi is told to generate its JSON adapter.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import com.squareup.moshi.JsonClass;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

@JsonClass(generateAdapter = true)
public final class HeartRateItemBean {

    public final Date time;
    public final int heartRate;

    public HeartRateItemBean(Date time, int heartRate) {
        this.time = time;
        this.heartRate = heartRate;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof HeartRateItemBean)) {
            return false;
        }
        HeartRateItemBean that = (HeartRateItemBean) o;
        // Intrinsics.areEqual accepts null on either side and otherwise compares with equals.
        if (!Intrinsics.areEqual(this.time, that.time)) {
            return false;
        }
        if (this.heartRate != that.heartRate) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls time.hashCode() directly, so a null time throws here; otherwise the result is
        // time's hash times 31 plus heartRate.
        return ((time).hashCode() * 31 + heartRate);
    }

    @Override
    public final java.lang.String toString() {
        return "HeartRateItemBean(time=" + time + ", heartRate=" + heartRate + ")";
    }
}
