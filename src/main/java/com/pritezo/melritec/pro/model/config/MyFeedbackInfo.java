package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonClass;

import java.util.List;

/**
 * Holds one page of feedback records; every field is a nullable wrapper, so an absent JSON key
 * yields null rather than an error.
 */
@JsonClass(generateAdapter = true)
public final class MyFeedbackInfo {
    public final Integer row_count;
    public final Integer is_next;
    public final Integer last_data_id;
    public final Integer have_new_reply;
    /**
     * Null when the JSON had no "records" key, so callers must handle null as well as an empty
     * list.
     */
    public final List<Records> records;

    public MyFeedbackInfo(Integer row_count, Integer is_next, Integer last_data_id, Integer have_new_reply, List<Records> records) {
        this.row_count = row_count;
        this.is_next = is_next;
        this.last_data_id = last_data_id;
        this.have_new_reply = have_new_reply;
        this.records = records;
    }

    @JsonClass(generateAdapter = true)
    public static final class Records {
        public final Integer feedback_id;
        public final Integer fb_type;
        public final String content;
        public final Long update_time;
        public final Integer fb_status;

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

        @Override
        public int hashCode() {
            Integer num = this.feedback_id;
            int result = (num == null ? 0 : num.hashCode()) * 31;
            Integer num2 = this.fb_type;
            int result2 = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
            String str = this.content;
            int result3 = (result2 + (str == null ? 0 : str.hashCode())) * 31;
            Long l = this.update_time;
            int result4 = (result3 + (l == null ? 0 : l.hashCode())) * 31;
            Integer num3 = this.fb_status;
            return result4 + (num3 != null ? num3.hashCode() : 0);
        }
    }

    @Override
    public String toString() {
        return "MyFeedbackInfo(row_count=" + this.row_count + ", is_next=" + this.is_next + ", last_data_id=" + this.last_data_id + ", have_new_reply=" + this.have_new_reply + ", records=" + this.records + ")";
    }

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

    @Override
    public int hashCode() {
        Integer num = this.row_count;
        int result = (num == null ? 0 : num.hashCode()) * 31;
        Integer num2 = this.is_next;
        int result2 = (result + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = this.last_data_id;
        int result3 = (result2 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = this.have_new_reply;
        int result4 = (result3 + (num4 == null ? 0 : num4.hashCode())) * 31;
        List<Records> list = this.records;
        return result4 + (list != null ? list.hashCode() : 0);
    }
}
