/*
 * Holds an analysis-type code together with gender, height and weight strings as an immutable
 * value that Moshi reads and writes through a generated adapter. Both the constructor and copy
 * reject a null string. The equals and hashCode methods cover the same four fields, so a new field
 * must be added to all of them.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

@JsonClass(generateAdapter = true)
public final class GaltaBexObesityDietBean {
    public final int analysisType;

    public final String gender;

    public final String height;

    public final String weight;

    public GaltaBexObesityDietBean(@Json(name = "analysisType") int analysisType,
            @Json(name = "gender") String gender,
            @Json(name = "height") String height,
            @Json(name = "weight") String weight) {
        // Each check throws before any field is set, so no instance carries a null string.
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(weight, "weight");
        this.analysisType = analysisType;
        this.gender = gender;
        this.height = height;
        this.weight = weight;
    }

    @Override
    public final int hashCode() {
        // Folds analysisType, gender and height through DateColumnBinder.combineHash, with 31 as
        // the middle argument, and then adds the hash of weight. It must keep using exactly the
        // fields that equals compares.
        return this.weight.hashCode() + DateColumnBinder.combineHash(DateColumnBinder.combineHash(this.analysisType * 31, 31, this.gender), 31, this.height);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GaltaBexObesityDietBean(analysisType=");
        sb.append(this.analysisType);
        sb.append(", gender=");
        sb.append(this.gender);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", weight=");
        return StringBuilders.appendAndToString(this.weight, ")", sb);
    }

    /**
     * Returns a fresh instance built entirely from the caller's arguments and leaves the receiver
     * unchanged.
     */
    public final GaltaBexObesityDietBean copy(@Json(name = "analysisType") int analysisType, @Json(name = "gender") String gender, @Json(name = "height") String height, @Json(name = "weight") String weight) {
        Intrinsics.checkNotNullParameter(gender, "gender");
        Intrinsics.checkNotNullParameter(height, "height");
        Intrinsics.checkNotNullParameter(weight, "weight");
        return new GaltaBexObesityDietBean(analysisType, gender, height, weight);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GaltaBexObesityDietBean)) {
            return false;
        }
        GaltaBexObesityDietBean galtaBexObesityDietBean = (GaltaBexObesityDietBean) other;
        // The int is compared first, so the string comparisons run only when the codes match.
        return this.analysisType == galtaBexObesityDietBean.analysisType && Intrinsics.areEqual(this.gender, galtaBexObesityDietBean.gender) && Intrinsics.areEqual(this.height, galtaBexObesityDietBean.height) && Intrinsics.areEqual(this.weight, galtaBexObesityDietBean.weight);
    }
}
