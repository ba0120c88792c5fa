/*
 * Moshi adapter converting between a JSON object and MyFeedbackInfo. The constructor resolves one
 * Integer adapter, shared by the four integer properties, and a List-of-Records adapter. fromJson
 * matches keys against a fixed Options table by index, and toJson writes the same five keys in the
 * same order. No property is required, so an empty object decodes to an instance whose fields are
 * all null.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import java.io.IOException;
import java.util.List;

import kotlin.collections.EmptySet;

public final class MyFeedbackInfoJsonAdapter extends JsonAdapter<MyFeedbackInfo> {
    /**
     * Key order here fixes the indices 0 to 4 used in fromJson's switch; reordering names without
     * updating the cases would store values in the wrong fields.
     */
    private final Options options;
    private final JsonAdapter<Integer> intAdapter;
    /**
     * Built from a parameterized List<Records> type, so Moshi supplies a collection adapter that
     * decodes each element with the adapter it resolves for Records.
     */
    private final JsonAdapter<List<MyFeedbackInfo.Records>> recordsAdapter;

    public MyFeedbackInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("row_count", "is_next", "last_data_id", "have_new_reply", "records");
        this.options = of;
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter<Integer> adapter = moshi.adapter(Integer.class, emptySet, "row_count");
        this.intAdapter = adapter;
        JsonAdapter<List<MyFeedbackInfo.Records>> adapter2 = moshi.adapter(Types.newParameterizedType(List.class, MyFeedbackInfo.Records.class), emptySet, "records");
        this.recordsAdapter = adapter2;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public MyFeedbackInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        List<MyFeedbackInfo.Records> list = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    num = this.intAdapter.fromJson(reader);
                    break;
                case 1:
                    num2 = this.intAdapter.fromJson(reader);
                    break;
                case 2:
                    num3 = this.intAdapter.fromJson(reader);
                    break;
                case 3:
                    num4 = this.intAdapter.fromJson(reader);
                    break;
                case 4:
                    list = this.recordsAdapter.fromJson(reader);
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        return new MyFeedbackInfo(num, num2, num3, num4, list);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, MyFeedbackInfo myFeedbackInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (myFeedbackInfo != null) {
            writer.beginObject();
            writer.name("row_count");
            this.intAdapter.toJson(writer, myFeedbackInfo.row_count);
            writer.name("is_next");
            this.intAdapter.toJson(writer, myFeedbackInfo.is_next);
            writer.name("last_data_id");
            this.intAdapter.toJson(writer, myFeedbackInfo.last_data_id);
            writer.name("have_new_reply");
            this.intAdapter.toJson(writer, myFeedbackInfo.have_new_reply);
            writer.name("records");
            this.recordsAdapter.toJson(writer, myFeedbackInfo.records);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Capacity 36 is exactly the result's length: 21 characters of "GeneratedJsonAdapter(", 14
        // of "MyFeedbackInfo" and 1 for the closing parenthesis.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("MyFeedbackInfo");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
