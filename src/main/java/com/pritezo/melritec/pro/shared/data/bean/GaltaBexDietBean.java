/*
 * Holds one analysis-type code and its diet payload as an immutable value that Moshi reads and
 * writes through GaltaBexDietBeanJsonAdapter. The equals, hashCode and copy methods all use both
 * fields, so a new field must be added to each of them.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

/**
 * Moshi generates GaltaBexDietBeanJsonAdapter from this class; both constructor parameters are
 * required in JSON.
 */
@JsonClass(generateAdapter = true)
public final class GaltaBexDietBean {
    public final int analysisType;

    public final GaltaBexDietData data;

    public GaltaBexDietBean(@Json(name = "analysisType") int analysisType,
            @Json(name = "data") GaltaBexDietData data) {
        // A null payload throws here before any field is set, so data is non-null on every
        // instance this constructor builds.
        Intrinsics.checkNotNullParameter(data, "data");
        this.analysisType = analysisType;
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals compares; for example analysisType 2 with a
        // data hash of 100 gives 100 + 62 = 162.
        return this.data.hashCode() + (this.analysisType * 31);
    }

    @Override
    public final String toString() {
        return "GaltaBexDietBean(analysisType=" + this.analysisType + ", data=" + this.data + ')';
    }

    /**
     * Builds a new instance rather than mutating; data gets the same non-null check as the
     * constructor.
     */
    public final GaltaBexDietBean copy(@Json(name = "analysisType") int analysisType, @Json(name = "data") GaltaBexDietData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        return new GaltaBexDietBean(analysisType, data);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaltaBexDietBean)) {
            return false;
        }
        GaltaBexDietBean galtaBexDietBean = (GaltaBexDietBean) other;
        // The cheap int comparison runs first, and data is compared only when the codes match.
        return this.analysisType == galtaBexDietBean.analysisType && Intrinsics.areEqual(this.data, galtaBexDietBean.data);
    }
}
