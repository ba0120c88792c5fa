/*
 * Immutable feedback entry with an int id, an int type, a non-null content string, a long update
 * time and an int status, each bound to a Moshi @Json name. copy builds a fresh instance through
 * the same null check. equals, hashCode and toString all cover the five fields in declaration
 * order.
 */
package com.pritezo.melritec.pro.shared.data.bean.feedback;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.Json;

public final class FeedbackRecord {

    public final int feedbackId;
    public final int fbType;
    public final String content;
    public final long updateTime;
    public final int fbStatus;

    public FeedbackRecord(@Json(name = "feedback_id") int feedbackId, @Json(name = "fb_type") int fbType, @Json(name = "content") String content, @Json(name = "update_time") long updateTime, @Json(name = "fb_status") int fbStatus) {
        Intrinsics.checkNotNullParameter(content, "content");
        this.feedbackId = feedbackId;
        this.fbType = fbType;
        this.content = content;
        this.updateTime = updateTime;
        this.fbStatus = fbStatus;
    }

    @Override
    public final int hashCode() {
        // updateTime is folded to an int by xoring its high and low 32 bits, the same way
        // Long.hashCode does; for 0x100000002 that gives 1 ^ 2 = 3. This folded value is added to
        // the helper's result for the first three fields, then the sum is multiplied by 31 and
        // fbStatus is added.
        return (DateColumnBinder.combineHash((this.feedbackId * 31 + this.fbType) * 31, 31, this.content) + (int)(this.updateTime ^ this.updateTime >>> 32)) * 31 + this.fbStatus;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FeedbackRecord(feedbackId=");
        stringBuilder.append(this.feedbackId);
        stringBuilder.append(", fbType=");
        stringBuilder.append(this.fbType);
        stringBuilder.append(", content=");
        stringBuilder.append(this.content);
        stringBuilder.append(", updateTime=");
        stringBuilder.append(this.updateTime);
        stringBuilder.append(", fbStatus=");
        return StringBuilders.appendInt(stringBuilder, this.fbStatus, ")");
    }

    public final FeedbackRecord copy(@Json(name = "feedback_id") int feedbackId, @Json(name = "fb_type") int fbType, @Json(name = "content") String content, @Json(name = "update_time") long updateTime, @Json(name = "fb_status") int fbStatus) {
        Intrinsics.checkNotNullParameter(content, "content");
        return new FeedbackRecord(feedbackId, fbType, content, updateTime, fbStatus);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof FeedbackRecord)) {
            return false;
        }
        FeedbackRecord other = (FeedbackRecord) object;
        if (this.feedbackId != other.feedbackId) {
            return false;
        }
        if (this.fbType != other.fbType) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        // updateTime is compared as a raw long, so two timestamps that differ by a single unit
        // make the records unequal.
        if (this.updateTime != other.updateTime) {
            return false;
        }
        return this.fbStatus == other.fbStatus;
    }
}
