/*
 * Converts between a JSON object with six snake_case keys and an AdInfo.AdDetailInfo. One int
 * adapter serves ad_id and jump_type, and one String adapter serves the other four keys. fromJson
 * dispatches on the option index in a switch, rejecting a JSON null for any known key as soon as
 * it is read and skipping unknown keys. After the object closes, it requires all six keys to be
 * present. toJson writes the six keys in the same order as the options.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class AdInfo_AdDetailInfoJsonAdapter extends JsonAdapter<AdInfo.AdDetailInfo> {
    public final JsonAdapter<Integer> intAdapter;
    public final Options options;
    public final JsonAdapter<String> stringAdapter;

    public AdInfo_AdDetailInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The position of each key gives the case label in fromJson: ad_id is 0, title 1,
        // jump_type 2, img_url 3, target_url 4 and tip_type 5.
        this.options = Options.of("ad_id", "title", "jump_type", "img_url", "target_url", "tip_type");
        EmptySet annotations = EmptySet.INSTANCE;
        // Integer.TYPE requests the primitive int adapter, so ad_id and jump_type must be JSON
        // numbers that fit in an int.
        this.intAdapter = moshi.adapter(Integer.TYPE, annotations, "ad_id");
        // A single String adapter is shared by title, img_url, target_url and tip_type. The
        // "title" argument only labels the lookup.
        this.stringAdapter = moshi.adapter(String.class, annotations, "title");
    }

    @Override
    public final AdInfo.AdDetailInfo fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // A local still null after the loop means its key never appeared. A repeated key
        // overwrites the earlier value.
        Integer jumpType = null;
        Integer adId = null;
        String targetUrl = null;
        String imgUrl = null;
        String title = null;
        String tipType = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // The unmatched name and its value are both consumed so that reading continues at
                // the next key.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    adId = this.intAdapter.fromJson(reader);
                    if (adId == null) {
                        throw Util.unexpectedNull("ad_id", "ad_id", reader);
                    }
                    break;
                case 1:
                    title = this.stringAdapter.fromJson(reader);
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader);
                    }
                    break;
                case 2:
                    jumpType = this.intAdapter.fromJson(reader);
                    if (jumpType == null) {
                        throw Util.unexpectedNull("jump_type", "jump_type", reader);
                    }
                    break;
                case 3:
                    imgUrl = this.stringAdapter.fromJson(reader);
                    if (imgUrl == null) {
                        throw Util.unexpectedNull("img_url", "img_url", reader);
                    }
                    break;
                case 4:
                    targetUrl = this.stringAdapter.fromJson(reader);
                    if (targetUrl == null) {
                        throw Util.unexpectedNull("target_url", "target_url", reader);
                    }
                    break;
                case 5:
                    tipType = this.stringAdapter.fromJson(reader);
                    if (tipType == null) {
                        throw Util.unexpectedNull("tip_type", "tip_type", reader);
                    }
                    break;
                // selectName returns only -1 through 5 for these six options, so this case never
                // runs.
                default:
                    break;
            }
        }
        reader.endObject();
        // Presence is checked in key order, so the error names the first absent key. For example,
        // {"ad_id":1,"jump_type":2} fails on title even though four keys are missing.
        if (adId == null) {
            throw Util.missingProperty("ad_id", "ad_id", reader);
        } else if (title == null) {
            throw Util.missingProperty("title", "title", reader);
        } else if (jumpType == null) {
            throw Util.missingProperty("jump_type", "jump_type", reader);
        } else if (imgUrl == null) {
            throw Util.missingProperty("img_url", "img_url", reader);
        } else if (targetUrl == null) {
            throw Util.missingProperty("target_url", "target_url", reader);
        } else if (tipType != null) {
            // The arguments follow the strings-first constructor. imgUrl and targetUrl have the
            // same type, so swapping them would still compile and would silently exchange the two
            // URLs.
            return new AdInfo.AdDetailInfo(title, imgUrl, targetUrl, tipType, adId.intValue(), jumpType.intValue());
        } else {
            throw Util.missingProperty("tip_type", "tip_type", reader);
        }
    }

    @Override
    public final void toJson(JsonWriter writer, AdInfo.AdDetailInfo adDetailInfo) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (adDetailInfo != null) {
            writer.beginObject();
            writer.name("ad_id");
            // The primitive adId is boxed to satisfy the JsonAdapter<Integer> signature.
            this.intAdapter.toJson(writer, Integer.valueOf(adDetailInfo.adId));
            writer.name("title");
            this.stringAdapter.toJson(writer, adDetailInfo.title);
            writer.name("jump_type");
            // writes the jump_type value, then the "img_url" name
            this.intAdapter.toJson(writer, adDetailInfo.jumpType); writer.name("img_url");
            this.stringAdapter.toJson(writer, adDetailInfo.imgUrl);
            writer.name("target_url");
            this.stringAdapter.toJson(writer, adDetailInfo.targetUrl);
            writer.name("tip_type");
            this.stringAdapter.toJson(writer, adDetailInfo.tipType);
            writer.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return new StringBuilder(41).append("GeneratedJsonAdapter(AdInfo.AdDetailInfo)").toString();
    }
}
