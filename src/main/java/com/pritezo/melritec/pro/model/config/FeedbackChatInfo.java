/*
 * Models a feedback conversation: a Row holding the feedback record itself and a list of ChatInfo
 * replies. Each reply carries a user role, a reply type, text and a long timestamp. The Row
 * carries ids, type and status ints, content, creation and update times, and an untyped, nullable
 * list of uploaded images. All three classes are annotated for Moshi code generation. Each class's
 * equals compares every field, and its hashCode mixes those same fields in declaration order with
 * the multiplier 31.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import helpers.DateColumnBinder;

import text.StringBuilders;

import com.squareup.moshi.JsonClass;

import java.util.List;

@JsonClass(generateAdapter = true)
public final class FeedbackChatInfo {

    public final Row row;

    public final List<ChatInfo> chatList;

    public FeedbackChatInfo(Row row, List<ChatInfo> chatList) {
        this.row = row;
        this.chatList = chatList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedbackChatInfo)) {
            return false;
        }
        FeedbackChatInfo feedbackChatInfo = (FeedbackChatInfo) obj;
        if (!Intrinsics.areEqual(this.row, feedbackChatInfo.row) || !Intrinsics.areEqual(this.chatList, feedbackChatInfo.chatList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The result is row.hashCode()*31 + chatList.hashCode(). For example, a row hash of 2 and
        // a list hash of 3 give 65.
        return this.chatList.hashCode() + (this.row.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "FeedbackChatInfo(row=" + this.row + ", chat_list=" + this.chatList + ")";
    }

    @JsonClass(generateAdapter = true)
    public static final class ChatInfo {

        public final int userRole;

        public final int replyType;

        public final String replyContent;

        public final long replyTime;

        /**
         * The parameter order (userRole, replyTime, replyType, replyContent) differs from the
         * field order, so callers must pass the timestamp second.
         */
        public ChatInfo(int userRole, long replyTime, int replyType, String replyContent) {
            this.userRole = userRole;
            this.replyType = replyType;
            this.replyContent = replyContent;
            this.replyTime = replyTime;
        }

        @Override
        public final int hashCode() {
            // userRole and replyType are folded with the multiplier 31, and
            // DateColumnBinder.combine then folds in replyContent.
            int combine = DateColumnBinder.combine(((this.userRole * 31) + this.replyType) * 31, 31, this.replyContent);
            long replyTime = this.replyTime;
            // The long is reduced to an int by XOR-ing its high and low halves. For example,
            // replyTime 1 adds 1, while 4294967297, where both halves equal 1, adds 0.
            return combine + ((int) (replyTime ^ (replyTime >>> 32)));
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ChatInfo(user_role=");
            builder.append(this.userRole);
            builder.append(", reply_type=");
            builder.append(this.replyType);
            builder.append(", reply_content=");
            builder.append(this.replyContent);
            builder.append(", reply_time=");
            return StringBuilders.closeWithLong(builder, ")", this.replyTime);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ChatInfo)) {
                return false;
            }
            ChatInfo chatInfo = (ChatInfo) obj;
            if (this.userRole != chatInfo.userRole) {
                return false;
            }
            if (this.replyType != chatInfo.replyType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.replyContent, chatInfo.replyContent)) {
                return false;
            }
            // replyTime is compared as a full long, so timestamps that differ only in their high
            // 32 bits are still unequal.
            if (this.replyTime != chatInfo.replyTime) {
                return false;
            }
            return true;
        }
    }

    @JsonClass(generateAdapter = true)
    public static final class Row {

        public final int feedbackId;

        public final int fbType;

        public final String content;

        public final long createTime;

        public final long updateTime;

        public final int fbStatus;

        /**
         * Declared as List<Object>, so the element type of the images is not fixed. This field may
         * be null.
         */
        public final List<Object> uploadImages;

        public Row(int feedbackId, int fbType, String content, long createTime, long updateTime, int fbStatus, List<Object> uploadImages) {
            this.feedbackId = feedbackId;
            this.fbType = fbType;
            this.content = content;
            this.createTime = createTime;
            this.updateTime = updateTime;
            this.fbStatus = fbStatus;
            this.uploadImages = uploadImages;
        }

        @Override
        public final int hashCode() {
            int combine = DateColumnBinder.combine(((this.feedbackId * 31) + this.fbType) * 31, 31, this.content);
            long createTime = this.createTime;
            long updateTime = this.updateTime;
            // Each step multiplies the running value by 31 before adding the next field, so the
            // fields' order affects the hash. The two longs are reduced the same way as in
            // ChatInfo.
            int partial = (((combine + ((int) (createTime ^ (createTime >>> 32)))) * 31) + ((int) (updateTime ^ (updateTime >>> 32)))) * 31;
            int fbStatus = this.fbStatus;
            int withStatus = (partial + fbStatus) * 31;
            List<Object> list = this.uploadImages;
            // A null uploadImages contributes 0, so a Row with no images list still hashes without
            // failing.
            return withStatus + (list == null ? 0 : list.hashCode());
        }

        @Override
        public final String toString() {
            return "Row(feedback_id=" + this.feedbackId + ", fb_type=" + this.fbType + ", content=" + this.content
                    + ", create_time=" + this.createTime + ", update_time=" + this.updateTime + ", fb_status="
                    + this.fbStatus + ", upload_images=" + this.uploadImages + ")";
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Row)) {
                return false;
            }
            Row row = (Row) obj;
            if (this.feedbackId != row.feedbackId) {
                return false;
            }
            if (this.fbType != row.fbType) {
                return false;
            }
            if (!Intrinsics.areEqual(this.content, row.content)) {
                return false;
            }
            if (this.createTime != row.createTime) {
                return false;
            }
            if (this.updateTime != row.updateTime) {
                return false;
            }
            if (this.fbStatus != row.fbStatus) {
                return false;
            }
            // Intrinsics.areEqual treats two null image lists as equal, and a null list is unequal
            // to an empty one.
            if (!Intrinsics.areEqual(this.uploadImages, row.uploadImages)) {
                return false;
            }
            return true;
        }
    }
}
