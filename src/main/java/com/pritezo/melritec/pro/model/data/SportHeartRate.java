/*
 * Immutable value that pairs a primitive duration with an optional Integer value, with equality,
 * hashing and text form built from both fields. The JsonClass annotation asks Moshi to generate a
 * JSON adapter for it.
 */
package com.pritezo.melritec.pro.model.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class SportHeartRate {
    public final int duration;
    public final Integer value;

    public SportHeartRate( int duration,  Integer value) {
        this.duration = duration;
        this.value = value;
    }

    @Override
    public final boolean equals( Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SportHeartRate)) {
            return false;
        }
        SportHeartRate sportHeartRate = (SportHeartRate) obj;
        if (this.duration != sportHeartRate.duration) {
            return false;
        }
        // areEqual counts two null values as equal and otherwise compares with equals.
        if (!Intrinsics.areEqual(this.value, sportHeartRate.value)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int durationHash = this.duration * 31;
        Integer value = this.value;
        // Example: duration 2 with value 70 gives 2*31 + 70 = 132; a null value adds 0.
        return durationHash + (value == null ? 0 : value.hashCode());
    }

    @Override
    public final String toString() {
        return "SportHeartRate(duration=" + this.duration + ", value=" + this.value + ")";
    }
}
