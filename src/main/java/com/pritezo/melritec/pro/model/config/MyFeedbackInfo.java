/*
 * Immutable value holder for a feedback listing read from JSON: four nullable integers and a
 * nullable list of nested Records, each carrying an id, a type, text content, an update_time Long
 * and a status. The generated Moshi adapters call these constructors with whatever the JSON held,
 * so any field may end up null. equals, hashCode and toString cover every field in declaration
 * order. Two instances decoded from the same JSON therefore compare equal and hash alike, and the
 * outer equals reaches into the list element by element through Records.equals.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class MyFeedbackInfo {
    /**
     * Every field is a boxed type, so a missing or null JSON value stays null instead of
     * defaulting to 0.
     */
    public final Integer row_count;
    public final Integer is_next;
    public final Integer last_data_id;
    public final Integer have_new_reply;
    /**
     * Compared and hashed through the List's own equals and hashCode, so element order matters and
     * each element is compared with Records.equals.
     */
    public final List<Records> records;

    /**
     * Stores the arguments as given with no null checks; the records field keeps the caller's list
     * reference rather than a copy.
     */
    public MyFeedbackInfo(Integer row_count, Integer is_next, Integer last_data_id, Integer have_new_reply, List<Records> records) {
        this.row_count = row_count;
        this.is_next = is_next;
        this.last_data_id = last_data_id;
        this.have_new_reply = have_new_reply;
        this.records = records;
    }

    /**
     * Nested record, one per element of records, annotated so Moshi generates its own adapter.
     */
    @JsonClass(generateAdapter = true)
    public static final class Records {
        public final Integer feedback_id;
        public final Integer fb_type;
        public final String content;
        public final Long update_time;
        public final Integer fb_status;

        /**
         * Like the outer constructor, accepts null for every argument.
         */
        public Records(Integer feedback_id, Integer fb_type, String content, Long update_time, Integer fb_status) {
            this.feedback_id = feedback_id;
            this.fb_type = fb_type;
            this.content = content;
            this.update_time = update_time;
            this.fb_status = fb_status;
        }

        @Override
        public String toString() {
            return "Records(feedback_id=" + this.feedback_id + ", fb_type=" + this.fb_type + ", content=" + this.content + ", update_time=" + this.update_time + ", fb_status=" + this.fb_status + ")";
        }

        /**
         * areEqual treats two nulls as equal and a single null as unequal, so a field missing on
         * both sides still matches.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Records)) {
                return false;
            }
            Records records = (Records) other;
            if (!Intrinsics.areEqual(this.feedback_id, records.feedback_id)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fb_type, records.fb_type)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, records.content)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.update_time, records.update_time)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.fb_status, records.fb_status)) {
                return false;
            }
            return true;
        }

        /**
         * Classic 31-multiplier hash in which a null field contributes 0; e.g. feedback_id=1 with
         * all else null gives 31, then 961, 29791, 923521, plus 0 for fb_status, so 923521.
         */
        @Override
        public int hashCode() {
            Integer feedbackId = this.feedback_id;
            int result = (feedbackId == null ? 0 : feedbackId.hashCode()) * 31;
            Integer fbType = this.fb_type;
            int result2 = (result + (fbType == null ? 0 : fbType.hashCode())) * 31;
            String content = this.content;
            int result3 = (result2 + (content == null ? 0 : content.hashCode())) * 31;
            Long updateTime = this.update_time;
            int result4 = (result3 + (updateTime == null ? 0 : updateTime.hashCode())) * 31;
            Integer fbStatus = this.fb_status;
            return result4 + (fbStatus != null ? fbStatus.hashCode() : 0);
        }
    }

    @Override
    public String toString() {
        return "MyFeedbackInfo(row_count=" + this.row_count + ", is_next=" + this.is_next + ", last_data_id=" + this.last_data_id + ", have_new_reply=" + this.have_new_reply + ", records=" + this.records + ")";
    }

    /**
     * Same null-tolerant field-by-field check as Records.equals, ending with the list comparison.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyFeedbackInfo)) {
            return false;
        }
        MyFeedbackInfo myFeedbackInfo = (MyFeedbackInfo) other;
        if (!Intrinsics.areEqual(this.row_count, myFeedbackInfo.row_count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.is_next, myFeedbackInfo.is_next)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.last_data_id, myFeedbackInfo.last_data_id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.have_new_reply, myFeedbackInfo.have_new_reply)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.records, myFeedbackInfo.records)) {
            return false;
        }
        return true;
    }

    /**
     * Same 31-based scheme as Records.hashCode; an instance with every field null hashes to 0.
     */
    @Override
    public int hashCode() {
        Integer rowCount = this.row_count;
        int result = (rowCount == null ? 0 : rowCount.hashCode()) * 31;
        Integer isNext = this.is_next;
        int result2 = (result + (isNext == null ? 0 : isNext.hashCode())) * 31;
        Integer lastDataId = this.last_data_id;
        int result3 = (result2 + (lastDataId == null ? 0 : lastDataId.hashCode())) * 31;
        Integer haveNewReply = this.have_new_reply;
        int result4 = (result3 + (haveNewReply == null ? 0 : haveNewReply.hashCode())) * 31;
        List<Records> records = this.records;
        return result4 + (records != null ? records.hashCode() : 0);
    }
}
