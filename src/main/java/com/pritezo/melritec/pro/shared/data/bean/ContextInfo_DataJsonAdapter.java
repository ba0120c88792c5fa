/*
 * Moshi adapter for ContextInfo.Data that maps a JSON object with a single context string member
 * to and from the bean. Reading collects the string while scanning members and builds the bean
 * after the object ends; writing emits that one member.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;



public final class ContextInfo_DataJsonAdapter extends JsonAdapter<ContextInfo.Data> {

    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public ContextInfo_DataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of(new String[]{"context"});
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, "context");
    }

    @Override
    public ContextInfo.Data fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Any member other than context is skipped together with its value, so only index
                // 0 is acted on.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName == 0) {
                    String fromJson = this.stringAdapter.fromJson(reader);
                    str = fromJson;
                    // An explicit JSON null for context fails at once, before the object is
                    // finished.
                    if (fromJson == null) {
                        throw Util.unexpectedNull("context", "context", reader);
                    }
                }
            } else {
                reader.endObject();
                // A non-null string here means context appeared at least once; if it appeared
                // twice, the last value wins. Example: {"x":1} ends with str still null and throws
                // a missing-property error.
                if (str != null) {
                    return new ContextInfo.Data(str);
                }
                throw Util.missingProperty("context", "context", reader);
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ContextInfo.Data data) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (data != null) {
            jsonWriter.beginObject();
            jsonWriter.name("context");
            this.stringAdapter.toJson(jsonWriter, data.context);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * Capacity 38 matches the 38-character label.
     */
    @Override
    public String toString() {
        // Builds the description with the given initial capacity
        return new StringBuilder(38).append("GeneratedJsonAdapter(ContextInfo.Data)").toString();
    }
}
