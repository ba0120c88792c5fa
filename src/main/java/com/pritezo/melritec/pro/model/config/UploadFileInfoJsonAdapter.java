/*
 * Moshi adapter mapping a JSON object with one url key to UploadFileInfo. Unknown keys are skipped
 * and url is optional, so {} decodes to an instance whose url is null.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class UploadFileInfoJsonAdapter extends JsonAdapter<UploadFileInfo> {
    private final Options options;
    private final JsonAdapter<String> stringAdapter;

    public UploadFileInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Options of = Options.of("url");
        this.options = of;
        JsonAdapter<String> adapter = moshi.adapter(String.class, EmptySet.INSTANCE, "url");
        this.stringAdapter = adapter;
    }

    @Override // com.squareup.moshi.JsonAdapter
    public UploadFileInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName == -1) {
                reader.skipName();
                reader.skipValue();
            } else if (selectName == 0) {
                str = this.stringAdapter.fromJson(reader);
            }
        }
        reader.endObject();
        return new UploadFileInfo(str);
    }

    @Override // com.squareup.moshi.JsonAdapter
    public void toJson(JsonWriter writer, UploadFileInfo uploadFileInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (uploadFileInfo != null) {
            writer.beginObject();
            writer.name("url");
            this.stringAdapter.toJson(writer, uploadFileInfo.url);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // 36 = 21 for "GeneratedJsonAdapter(" + 14 for "UploadFileInfo" + 1 for ')'.
        StringBuilder sb = new StringBuilder(36);
        sb.append("GeneratedJsonAdapter(");
        sb.append("UploadFileInfo");
        sb.append(')');
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "StringBuilder(capacity).…builderAction).toString()");
        return sb2;
    }
}
