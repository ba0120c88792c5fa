/*
 * Converts a JSON object with the keys user_role, reply_type, reply_content and reply_time to and
 * from FeedbackChatInfo.ChatInfo through Moshi. The constructor resolves one Options table and
 * three value adapters, and every call reuses them. fromJson matches each incoming key to its
 * position in that table, hands the value to the matching adapter, and builds the object only
 * after all four keys have been seen with non-null values. toJson writes the same four keys in the
 * same order, so anything it writes reads back through fromJson.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class FeedbackChatInfo_ChatInfoJsonAdapter extends JsonAdapter {
    /**
     * Positions 0 to 3 in this table are the case labels in fromJson, so reordering or adding
     * names requires renumbering the switch.
     */
    public final Options options;
    public final JsonAdapter intAdapter;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;

    public FeedbackChatInfo_ChatInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("user_role", "reply_type", "reply_content", "reply_time");
        EmptySet annotations = EmptySet.INSTANCE;
        // One int adapter serves both user_role and reply_type. The name argument only labels the
        // lookup.
        this.intAdapter = moshi.adapter(int.class, annotations, "user_role");
        this.stringAdapter = moshi.adapter(String.class, annotations, "reply_content");
        this.longAdapter = moshi.adapter(long.class, annotations, "reply_time");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer userRole = null;
        Integer replyType = null;
        Long replyTime = null;
        String replyContent = null;
        while (reader.hasNext()) {
            // selectName returns the key's position in options (for example, reply_time gives 3)
            // or -1 for any other key. A repeated key overwrites the value read earlier.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and its value must be skipped so the reader lands on the next
                    // key; extra fields therefore never fail the parse.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    userRole = (Integer) this.intAdapter.fromJson(reader);
                    if (userRole == null) {
                        throw Util.unexpectedNull("user_role", "user_role", reader);
                    }
                    break;
                case 1:
                    replyType = (Integer) this.intAdapter.fromJson(reader);
                    if (replyType == null) {
                        throw Util.unexpectedNull("reply_type", "reply_type", reader);
                    }
                    break;
                case 2:
                    replyContent = (String) this.stringAdapter.fromJson(reader);
                    if (replyContent == null) {
                        throw Util.unexpectedNull("reply_content", "reply_content", reader);
                    }
                    break;
                case 3:
                    replyTime = (Long) this.longAdapter.fromJson(reader);
                    if (replyTime == null) {
                        throw Util.unexpectedNull("reply_time", "reply_time", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // These checks run after the whole object is read. An absent key is reported as a missing
        // property, while a key present with a null value already failed inside the loop.
        if (userRole == null) {
            throw Util.missingProperty("user_role", "user_role", reader);
        }
        if (replyType == null) {
            throw Util.missingProperty("reply_type", "reply_type", reader);
        }
        if (replyContent == null) {
            throw Util.missingProperty("reply_content", "reply_content", reader);
        }
        if (replyTime == null) {
            throw Util.missingProperty("reply_time", "reply_time", reader);
        }
        // The constructor takes replyTime second and replyType third, which is not the JSON key
        // order.
        FeedbackChatInfo.ChatInfo chatInfo = new FeedbackChatInfo.ChatInfo(userRole.intValue(), replyTime.longValue(), replyType.intValue(), replyContent);
        return chatInfo;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // The cast runs before any check, so a value of another type throws ClassCastException,
        // and null reaches the explicit check below.
        FeedbackChatInfo.ChatInfo info = (FeedbackChatInfo.ChatInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("user_role");
        this.intAdapter.toJson(jsonWriter, info.userRole);
        jsonWriter.name("reply_type");
        // writes the reply type, then the next property name
        this.intAdapter.toJson(jsonWriter, info.replyType); jsonWriter.name("reply_content");
        this.stringAdapter.toJson(jsonWriter, info.replyContent);
        jsonWriter.name("reply_time");
        this.longAdapter.toJson(jsonWriter, info.replyTime);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // Capacity 47 is the exact length of the label, so the builder never has to grow.
        return new StringBuilder(47).append("GeneratedJsonAdapter(FeedbackChatInfo.ChatInfo)").toString();
    }
}
