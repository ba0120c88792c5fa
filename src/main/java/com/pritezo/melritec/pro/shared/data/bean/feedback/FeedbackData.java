/*
 * Immutable value whose five constructor parameters carry the Moshi @Json names row_count,
 * records, is_next, last_data_id and have_new_reply. Construction and copy both refuse a null
 * records list, while the four ints accept any value. equals, hashCode and toString each cover all
 * five fields, and records is compared element by element.
 */
package com.pritezo.melritec.pro.shared.data.bean.feedback;

import kotlin.jvm.internal.Intrinsics;

import text.StringBuilders;

import com.squareup.moshi.Json;

import java.util.List;

public final class FeedbackData {

    public final int rowCount;
    public final List<FeedbackRecord> records;
    public final int isNext;
    public final int lastDataId;
    public final int haveNewReply;

    public FeedbackData(@Json(name = "row_count") int rowCount, @Json(name = "records") List<FeedbackRecord> records, @Json(name = "is_next") int isNext, @Json(name = "last_data_id") int lastDataId, @Json(name = "have_new_reply") int haveNewReply) {
        // A null list throws NullPointerException here, which is why hashCode can call
        // records.hashCode() directly.
        Intrinsics.checkNotNullParameter(records, "records");
        this.rowCount = rowCount;
        this.records = records;
        this.isNext = isNext;
        this.lastDataId = lastDataId;
        this.haveNewReply = haveNewReply;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeedbackData(rowCount=");
        stringBuilder.append(this.rowCount);
        stringBuilder.append(", records=");
        stringBuilder.append(this.records);
        stringBuilder.append(", isNext=");
        stringBuilder.append(this.isNext);
        stringBuilder.append(", lastDataId=");
        stringBuilder.append(this.lastDataId);
        stringBuilder.append(", haveNewReply=");
        return StringBuilders.appendInt(stringBuilder, this.haveNewReply, ")");
    }

    public final FeedbackData copy(@Json(name = "row_count") int rowCount, @Json(name = "records") List<FeedbackRecord> records, @Json(name = "is_next") int isNext, @Json(name = "last_data_id") int lastDataId, @Json(name = "have_new_reply") int haveNewReply) {
        Intrinsics.checkNotNullParameter(records, "records");
        return new FeedbackData(rowCount, records, isNext, lastDataId, haveNewReply);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackData)) {
            return false;
        }
        FeedbackData other = (FeedbackData) object;
        if (this.rowCount != other.rowCount) {
            return false;
        }
        // Null-safe equals; for a List this requires the same size and pairwise-equal records in
        // the same order.
        if (!Intrinsics.areEqual(this.records, other.records)) {
            return false;
        }
        if (this.isNext != other.isNext) {
            return false;
        }
        if (this.lastDataId != other.lastDataId) {
            return false;
        }
        return this.haveNewReply == other.haveNewReply;
    }

    @Override
    public final int hashCode() {
        // The running total is multiplied by 31 and the next int is added, wrapping on overflow.
        // For example, an empty records list (hash 1), rowCount 2 and all other fields 0 give (1 +
        // 62) * 31 * 31 * 31 = 1876833.
        return (((this.records.hashCode() + this.rowCount * 31) * 31 + this.isNext) * 31 + this.lastDataId) * 31 + this.haveNewReply;
    }
}
