/*
 * Converts between a JSON object with the keys row and chat_list and a FeedbackChatInfo through
 * Moshi. The row value goes to the adapter that Moshi resolves for FeedbackChatInfo.Row, and
 * chat_list goes to a list adapter over ChatInfo. Keys may come in any order and unknown keys are
 * skipped. Both keys are required and must not be JSON null, otherwise unexpectedNull or
 * missingProperty is thrown. toJson writes row first, then chat_list, and refuses a null object.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;



import kotlin.collections.EmptySet;

public final class FeedbackChatInfoJsonAdapter extends JsonAdapter<FeedbackChatInfo> {
    public final JsonAdapter<List<FeedbackChatInfo.ChatInfo>> listAdapter;
    public final Options options;
    public final JsonAdapter<FeedbackChatInfo.Row> rowAdapter;

    public FeedbackChatInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // row is index 0 and chat_list is index 1. The if-chain in fromJson depends on these
        // positions.
        this.options = Options.of("row", "chat_list");
        EmptySet annotations = EmptySet.INSTANCE;
        this.rowAdapter = moshi.adapter(FeedbackChatInfo.Row.class, annotations, "row");
        // Types.newParameterizedType describes List<ChatInfo>, so each element is decoded by the
        // ChatInfo adapter.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, FeedbackChatInfo.ChatInfo.class), annotations, "chat_list");
    }

    @Override
    public final FeedbackChatInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        FeedbackChatInfo.Row row = null;
        List<FeedbackChatInfo.ChatInfo> list = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    // A JSON null for chat_list is rejected here. An empty array is accepted and
                    // yields an empty list.
                    if (selectName == 1 && (list = this.listAdapter.fromJson(reader)) == null) {
                        throw Util.unexpectedNull("chat_list", "chat_list", reader);
                    }
                } else if ((row = this.rowAdapter.fromJson(reader)) == null) {
                    throw Util.unexpectedNull("row", "row", reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // row is checked before chat_list, so when both keys are absent the error names row.
        if (row == null) {
            throw Util.missingProperty("row", "row", reader);
        } else if (list != null) {
            // Construction happens only after both values are known to be non-null.
            return new FeedbackChatInfo(row, list);
        } else {
            throw Util.missingProperty("chat_list", "chat_list", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, FeedbackChatInfo feedbackChatInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (feedbackChatInfo != null) {
            writer.beginObject();
            writer.name("row");
            this.rowAdapter.toJson(writer, feedbackChatInfo.row);
            writer.name("chat_list");
            this.listAdapter.toJson(writer, feedbackChatInfo.chatList);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(38).append("GeneratedJsonAdapter(FeedbackChatInfo)").toString();
    }
}
