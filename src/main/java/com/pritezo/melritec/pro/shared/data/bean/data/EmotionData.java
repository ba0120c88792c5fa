/*
 * Pairs a date string with a list of detail entries, and takes its equality, hash and text form
 * from those two fields. EmotionDataJsonAdapter fills detail with EmotionItem elements.
 */
package com.pritezo.melritec.pro.shared.data.bean.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class EmotionData {
    public final String date;
    public final List detail;

    public EmotionData(String date, List detail) {
        this.date = date;
        this.detail = detail;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmotionData)) {
            return false;
        }
        EmotionData data = (EmotionData) other;
        if (!Intrinsics.areEqual(this.date, data.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.detail, data.detail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For a date hash d and a list hash l, the result is d*31 + l, so objects that are equal
        // by equals hash the same.
        int result = this.date.hashCode() * 31;
        return this.detail.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "EmotionData(date=" + this.date + ", detail=" + this.detail + ")";
    }
}
