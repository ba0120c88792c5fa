/*
 * Immutable pair of an integer analysisType and a required GaltaBexSlimmingData, marked for Moshi
 * adapter generation, with JSON names given on the constructor parameters. Both equals and
 * hashCode use the two fields. copy builds a fresh instance from explicitly supplied values.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GaltaBexSlimmingBean {

    public final @org.jetbrains.annotations.NotNull
    GaltaBexSlimmingData data;
    public final int analysisType;

    @androidx.annotation.NonNull
    @java.lang.Override
    public final java.lang.String toString() {
        return "GaltaBexSlimmingBean(" + "analysisType=" + analysisType + ", " + "data=" + data + ')';
    }

    @java.lang.Override
    public final int hashCode() {
        // Example: analysisType 3 with a data hash of 10 gives 3*31+10 = 103, so beans equal by
        // both fields always agree.
        return Integer.hashCode(analysisType) * 31 + data.hashCode();
    }

    @java.lang.Override
    public final boolean equals(@org.jetbrains.annotations.Nullable java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaltaBexSlimmingBean)) {
            return false;
        }

        GaltaBexSlimmingBean bean = (GaltaBexSlimmingBean) other;
        if (analysisType != bean.analysisType) {
            return false;
        }
        if (!Intrinsics.areEqual(data, bean.data)) {
            return false;
        }
        return true;
    }

    public GaltaBexSlimmingBean(@Json(name = "analysisType") int analysisType, @Json(name = "data") @org.jetbrains.annotations.NotNull GaltaBexSlimmingData data) {
        this.analysisType = analysisType;
        this.data = data;
    }

    /**
     * Both arguments must be supplied; the receiver's own fields are not used to fill anything in.
     */
    public final GaltaBexSlimmingBean copy(@Json(name = "analysisType") int analysisType, @Json(name = "data") @org.jetbrains.annotations.NotNull GaltaBexSlimmingData data) {
        return new GaltaBexSlimmingBean(analysisType, data);
    }
}
