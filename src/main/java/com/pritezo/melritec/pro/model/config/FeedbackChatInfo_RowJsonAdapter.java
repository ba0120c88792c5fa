/*
 * Converts a feedback row JSON object (feedback_id, fb_type, content, create_time, update_time,
 * fb_status, upload_images) to and from FeedbackChatInfo.Row through Moshi. The adapters are
 * resolved once in the constructor and reused by every call. fromJson collects each known key into
 * a nullable local and skips unknown keys, then constructs the Row only after the six required
 * fields are present. upload_images is the one optional field: it may be absent or null and then
 * reaches Row as null. toJson emits all seven keys in options order.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Types;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;



import kotlin.collections.EmptySet;

public final class FeedbackChatInfo_RowJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 6 in this table are the case labels in fromJson. Adding or moving a key means
     * renumbering the switch and keeping toJson in the same order.
     */
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;
    public final JsonAdapter listOfStringAdapter;

    public FeedbackChatInfo_RowJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("feedback_id", "fb_type", "content", "create_time", "update_time", "fb_status", "upload_images");
        EmptySet annotations = EmptySet.INSTANCE;
        // Shared by feedback_id, fb_type and fb_status. The name argument only labels the lookup.
        this.intAdapter = moshi.adapter(int.class, annotations, "feedback_id");
        this.stringAdapter = moshi.adapter(String.class, annotations, "content");
        // Shared by create_time and update_time.
        this.longAdapter = moshi.adapter(long.class, annotations, "create_time");
        // Built from the parameterized type List<String>, so Moshi decodes the elements as strings
        // instead of untyped values.
        this.listOfStringAdapter = moshi.adapter(Types.newParameterizedType(List.class, String.class), annotations, "upload_images");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer feedbackId = null;
        Integer fbType = null;
        Long createTime = null;
        Long updateTime = null;
        Integer fbStatus = null;
        String content = null;
        List uploadImages = null;
        while (reader.hasNext()) {
            // For example, a key named content yields 2 and is read by the string adapter, while
            // an unrecognised key yields -1.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    feedbackId = (Integer) this.intAdapter.fromJson(reader);
                    if (feedbackId == null) {
                        throw Util.unexpectedNull("feedback_id", "feedback_id", reader);
                    }
                    break;
                case 1:
                    fbType = (Integer) this.intAdapter.fromJson(reader);
                    if (fbType == null) {
                        throw Util.unexpectedNull("fb_type", "fb_type", reader);
                    }
                    break;
                case 2:
                    content = (String) this.stringAdapter.fromJson(reader);
                    if (content == null) {
                        throw Util.unexpectedNull("content", "content", reader);
                    }
                    break;
                case 3:
                    createTime = (Long) this.longAdapter.fromJson(reader);
                    if (createTime == null) {
                        throw Util.unexpectedNull("create_time", "create_time", reader);
                    }
                    break;
                case 4:
                    updateTime = (Long) this.longAdapter.fromJson(reader);
                    if (updateTime == null) {
                        throw Util.unexpectedNull("update_time", "update_time", reader);
                    }
                    break;
                case 5:
                    fbStatus = (Integer) this.intAdapter.fromJson(reader);
                    if (fbStatus == null) {
                        throw Util.unexpectedNull("fb_status", "fb_status", reader);
                    }
                    break;
                case 6:
                    // This case has no null check. A null or absent upload_images leaves the local
                    // null, and it passes the required-field checks below.
                    uploadImages = (List) this.listOfStringAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run in key order once the object is closed. If several required keys are
        // missing, only the first in this sequence is reported; for example, a body lacking
        // fb_type and fb_status reports fb_type.
        if (feedbackId == null) {
            throw Util.missingProperty("feedback_id", "feedback_id", reader);
        }
        if (fbType == null) {
            throw Util.missingProperty("fb_type", "fb_type", reader);
        }
        if (content == null) {
            throw Util.missingProperty("content", "content", reader);
        }
        if (createTime == null) {
            throw Util.missingProperty("create_time", "create_time", reader);
        }
        if (updateTime == null) {
            throw Util.missingProperty("update_time", "update_time", reader);
        }
        if (fbStatus == null) {
            throw Util.missingProperty("fb_status", "fb_status", reader);
        }
        // Arguments follow the JSON key order, and uploadImages may be null here.
        FeedbackChatInfo.Row row = new FeedbackChatInfo.Row(feedbackId.intValue(), fbType.intValue(), content, createTime.longValue(), updateTime.longValue(), fbStatus.intValue(), uploadImages);
        return row;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // Any value that is not a Row throws ClassCastException on this cast. Null is rejected a
        // few lines below.
        FeedbackChatInfo.Row row = (FeedbackChatInfo.Row) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (row == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("feedback_id");
        this.intAdapter.toJson(jsonWriter, row.feedbackId);
        jsonWriter.name("fb_type");
        // writes the type, then the next property name
        this.intAdapter.toJson(jsonWriter, row.fbType); jsonWriter.name("content");
        this.stringAdapter.toJson(jsonWriter, row.content);
        jsonWriter.name("create_time");
        this.longAdapter.toJson(jsonWriter, row.createTime);
        jsonWriter.name("update_time");
        this.longAdapter.toJson(jsonWriter, row.updateTime);
        jsonWriter.name("fb_status");
        // writes the status, then the next property name
        this.intAdapter.toJson(jsonWriter, row.fbStatus); jsonWriter.name("upload_images");
        this.listOfStringAdapter.toJson(jsonWriter, row.uploadImages);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 42 matches the label length exactly.
        return new StringBuilder(42).append("GeneratedJsonAdapter(FeedbackChatInfo.Row)").toString();
    }
}
