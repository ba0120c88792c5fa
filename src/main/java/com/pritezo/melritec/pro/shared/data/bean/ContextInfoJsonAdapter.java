/*
 * Moshi adapter that turns a JSON object with code and data members into a ContextInfo and back.
 * The constructor resolves an int adapter and a Data adapter from the given Moshi once. fromJson
 * matches member names against the options list, hands each value to those adapters and builds the
 * bean only after the object closes, while toJson writes both members in fixed order.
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



public final class ContextInfoJsonAdapter extends JsonAdapter<ContextInfo> {

    public final Options options;
    public final JsonAdapter<Integer> intAdapter;
    public final JsonAdapter<ContextInfo.Data> dataAdapter;

    public ContextInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Option indices follow this array order: selectName returns 0 for code, 1 for data and -1
        // for any other name.
        this.options = Options.of(new String[]{"code", "data"});
        Class<Integer> cls = Integer.TYPE;
        Set set = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(cls, set, "code");
        this.dataAdapter = moshi.adapter(ContextInfo.Data.class, set, "data");
    }

    @Override
    public ContextInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        ContextInfo.Data data = null;
        while (true) {
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                // Unknown members are skipped whole, name and value, so extra fields in the input
                // do not fail the read; a repeated known member overwrites the earlier value.
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                } else if (selectName != 0) {
                    if (selectName == 1) {
                        ContextInfo.Data fromJson = this.dataAdapter.fromJson(reader);
                        data = fromJson;
                        if (fromJson == null) {
                            throw Util.unexpectedNull("data_", "data", reader);
                        }
                    }
                } else {
                    Integer fromJson2 = this.intAdapter.fromJson(reader);
                    num = fromJson2;
                    if (num == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                }
            } else {
                reader.endObject();
                // Both members are required, and code is checked first, so an empty object reports
                // the missing code. Example: {"code":1} fails on data, while
                // {"code":1,"data":{"context":"a"}} yields ContextInfo(1, Data("a")).
                if (num == null) {
                    throw Util.missingProperty("code", "code", reader);
                } else if (data != null) {
                    return new ContextInfo(num, data);
                } else {
                    throw Util.missingProperty("data_", "data", reader);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, ContextInfo contextInfo) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null bean is rejected with an exception instead of being written as JSON null, as the
        // message says.
        if (contextInfo != null) {
            jsonWriter.beginObject();
            jsonWriter.name("code");
            this.intAdapter.toJson(jsonWriter, contextInfo.code);
            jsonWriter.name("data");
            this.dataAdapter.toJson(jsonWriter, contextInfo.data);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    /**
     * The capacity 33 is exactly the length of the label, so the builder never has to grow.
     */
    @Override
    public String toString() {
        // Builds the description with the given initial capacity
        return new StringBuilder(33).append("GeneratedJsonAdapter(ContextInfo)").toString();
    }
}
