/*
 * Immutable wrapper that pairs an errorCode string and an errorMsg string with one FeedbackData
 * payload. Its constructor parameters carry Moshi @Json names, and all three values must be
 * non-null at construction and in copy. Equality and hashing descend into FeedbackData, so two
 * wrappers match only when their nested records match too.
 */
package com.pritezo.melritec.pro.shared.data.bean.feedback;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import com.squareup.moshi.Json;

public final class FeedbackInfo {

    public final String errorCode;
    public final String errorMsg;
    public final FeedbackData data;

    public FeedbackInfo(@Json(name = "errorCode") String errorCode, @Json(name = "errorMsg") String errorMsg, @Json(name = "data") FeedbackData data) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(data, "data");
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
        this.data = data;
    }

    @Override
    public final int hashCode() {
        // errorCode's hash times 31 and errorMsg are combined by the shared combineHash helper.
        // Then data's hash, which is computed over all its fields and records, is added to that
        // result.
        return this.data.hashCode() + DateColumnBinder.combineHash(this.errorCode.hashCode() * 31, 31, this.errorMsg);
    }

    @Override
    public final String toString() {
        return "FeedbackInfo(errorCode=" + this.errorCode + ", errorMsg=" + this.errorMsg + ", data=" + this.data + ")";
    }

    public final FeedbackInfo copy(@Json(name = "errorCode") String errorCode, @Json(name = "errorMsg") String errorMsg, @Json(name = "data") FeedbackData data) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(errorMsg, "errorMsg");
        Intrinsics.checkNotNullParameter(data, "data");
        return new FeedbackInfo(errorCode, errorMsg, data);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackInfo)) {
            return false;
        }
        // The fields are compared in order: errorCode, then errorMsg, then the nested data object.
        // A difference in any single nested record makes the result false.
        FeedbackInfo other = (FeedbackInfo) object;
        if (!Intrinsics.areEqual(this.errorCode, other.errorCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMsg, other.errorMsg)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }
}
