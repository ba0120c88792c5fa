/*
 * Converts between a JSON object and EpoFilesByTypeBean by mapping the keys GPS, GLO, BEIDOU,
 * GALILEO and QZSS to the five file-name fields. Reading matches each key against a precomputed
 * Options table and sends its value through one shared String adapter. Keys that are absent leave
 * their field null. Writing emits the five keys in a fixed order, and no field is required in
 * either direction.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.JsonReader;

import java.io.IOException;



import com.squareup.moshi.internal.Util;

/**
 * JSON adapter for {@link EpoFilesByTypeBean}.
 */
public final class EpoFilesByTypeBeanJsonAdapter extends JsonAdapter<EpoFilesByTypeBean> {

    /**
     * Key table whose index order must match the case numbers in fromJson, from index 0 for GPS to
     * index 4 for QZSS.
     */
    public final Options options;

    public final JsonAdapter<String> stringAdapter;

    public EpoFilesByTypeBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of("GPS", "GLO", "BEIDOU", "GALILEO", "QZSS");

        // A single String adapter serves all five fields because they share one type.
        JsonAdapter<String> adapter = moshi.adapter(String.class, Util.NO_ANNOTATIONS, "GPS");
        this.stringAdapter = adapter;

    }

    @Override
    public EpoFilesByTypeBean fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String gpsFile = null;
        String gloFile = null;
        String beidouFile = null;
        String galileoFile = null;
        String qzssFile = null;
        while (reader.hasNext()) {
            // For a known key, selectName consumes the name and returns its index. If a key
            // repeats, the later value overwrites the earlier one.
            switch (reader.selectName(options)) {
                case 0 -> {
                    gpsFile = stringAdapter.fromJson(reader);
                }

                case 1 -> {
                    gloFile = stringAdapter.fromJson(reader);
                }

                case 2 -> {
                    beidouFile = stringAdapter.fromJson(reader);
                }

                case 3 -> {
                    galileoFile = stringAdapter.fromJson(reader);
                }

                case 4 -> {
                    qzssFile = stringAdapter.fromJson(reader);
                }

                case -1 -> {
// Unknown name, skip it.
                    reader.skipName();
                    // On -1, selectName consumed nothing, so the name must be skipped first; this
                    // line then skips the whole value, including any nested object or array.
                    reader.skipValue();
                }
            }
        }
        reader.endObject();
        // A value read as JSON null and a key never seen both reach the constructor as null.
        return new EpoFilesByTypeBean(gpsFile, gloFile, beidouFile, galileoFile, qzssFile);
    }

    @Override
    public void toJson(JsonWriter writer, EpoFilesByTypeBean value_) throws IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        if (value_ == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All five keys are always written. A null field still passes through the String adapter,
        // and the writer's serializeNulls setting decides whether it appears as null or is
        // dropped.
        writer.beginObject();
        writer.name("GPS");
        stringAdapter.toJson(writer, value_.gpsFile);
        writer.name("GLO");
        stringAdapter.toJson(writer, value_.gloFile);
        writer.name("BEIDOU");
        stringAdapter.toJson(writer, value_.beidouFile);
        writer.name("GALILEO");
        stringAdapter.toJson(writer, value_.galileoFile);
        writer.name("QZSS");
        stringAdapter.toJson(writer, value_.qzssFile);
        writer.endObject();
    }

    @Override
    public String toString() {
        // The capacity of 40 equals the length of the label, so the builder never grows.
        return new StringBuilder(40).append("GeneratedJsonAdapter(EpoFilesByTypeBean)").toString();
    }
}
