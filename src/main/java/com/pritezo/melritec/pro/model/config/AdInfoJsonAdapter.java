/*
 * Converts between JSON and AdInfo, where banner is read as a list of AdDetailInfo and alert as a
 * single AdDetailInfo. Unlike the other adapters, neither property is required. fromJson performs
 * no null or presence checks, so an absent or skipped key leaves that field null. An empty object
 * {} therefore yields AdInfo(null, null). toJson writes both keys, passing each value straight to
 * its delegate, and refuses only a null AdInfo.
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

public final class AdInfoJsonAdapter extends JsonAdapter<AdInfo> {
    public final Options options;
    public final JsonAdapter<AdInfo.AdDetailInfo> detailAdapter;
    public final JsonAdapter<List<AdInfo.AdDetailInfo>> listAdapter;

    public AdInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Index 0 is banner and index 1 is alert. No other index can come back besides -1.
        this.options = Options.of("banner", "alert");
        EmptySet annotations = EmptySet.INSTANCE;
        // The list adapter delegates each element to the adapter that Moshi resolves for
        // AdDetailInfo.
        this.listAdapter = moshi.adapter(Types.newParameterizedType(List.class, AdInfo.AdDetailInfo.class), annotations, "banner");
        this.detailAdapter = moshi.adapter(AdInfo.AdDetailInfo.class, annotations, "alert");
    }

    @Override
    public final AdInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        List<AdInfo.AdDetailInfo> list = null;
        AdInfo.AdDetailInfo adDetailInfo = null;
        while (reader.hasNext()) {
            int selectName = reader.selectName(this.options);
            if (selectName != -1) {
                if (selectName != 0) {
                    if (selectName != 1) {
                        // With two options, selectName returns only -1, 0 or 1, so this branch is
                        // never taken.
                        continue;
                    } else {
                        // Whatever the delegate returns, including null, is stored as is. A later
                        // duplicate key replaces the earlier value.
                        adDetailInfo = this.detailAdapter.fromJson(reader);
                    }
                } else {
                    list = this.listAdapter.fromJson(reader);
                }
            } else {
                reader.skipName();
                reader.skipValue();
            }
        }
        reader.endObject();
        // AdInfo accepts nulls, so construction here never fails for missing keys.
        return new AdInfo(list, adDetailInfo);
    }

    @Override
    public final void toJson(JsonWriter writer, AdInfo adInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (adInfo != null) {
            writer.beginObject();
            writer.name("banner");
            // A null banner or alert is handed to the delegate unchanged. How it is written
            // depends on that delegate.
            this.listAdapter.toJson(writer, adInfo.banner);
            writer.name("alert");
            this.detailAdapter.toJson(writer, adInfo.alert);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(28).append("GeneratedJsonAdapter(AdInfo)").toString();
    }
}
