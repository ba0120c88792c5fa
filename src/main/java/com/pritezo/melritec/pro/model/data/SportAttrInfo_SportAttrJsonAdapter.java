/*
 * Converts a SportAttrInfo.SportAttr to and from a JSON object with the keys name, type and icon,
 * using Moshi. The constructor fetches a String adapter and an int adapter once, and both fromJson
 * and toJson hand each field to one of them. Reading requires all three keys with non-null values
 * and skips any other key. Writing emits all three keys in a fixed order and rejects a null
 * SportAttr.
 */
package com.pritezo.melritec.pro.model.data;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;



import kotlin.collections.EmptySet;

/** @noinspection ALL*/
public final class SportAttrInfo_SportAttrJsonAdapter extends JsonAdapter {
    /**
     * The position of each name here is the index selectName returns, so cases 0, 1 and 2 in
     * fromJson depend on this order.
     */
    public final Options options = Options.of("name", "type", "icon");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public SportAttrInfo_SportAttrJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Class cls = String.class;
        // The empty set means no qualifier annotations; the last argument to each adapter call is
        // only the property name Moshi uses when labelling errors.
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, set, "name");
        // Integer.TYPE requests the primitive int adapter, so type is treated as a required number
        // rather than an optional one.
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "type");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) throws IOException {
        Intrinsics.checkNotNullParameter(jsonReader, "reader");
        jsonReader.beginObject();
        // These stay null until their key is read, which lets the checks after endObject tell an
        // absent key from a present one; a repeated key overwrites the earlier value.
        String name = null;
        Integer type = null;
        String icon = null;
        while (jsonReader.hasNext()) {
            int index = jsonReader.selectName(this.options);
            if (index != -1) {
                JsonAdapter<String> adapter;
                switch (index) {
                    case 0:
                        adapter = this.stringAdapter;
                        Object nameValue = adapter.fromJson(jsonReader);
                        if (nameValue != null) {
                            name = (String) nameValue;
                            break;
                        }
                        // A key that is present with a null value fails here, separately from the
                        // missingProperty error raised for an absent key.
                        throw Util.unexpectedNull("name", "name", jsonReader);
                    case 1:
                        Object typeValue;
                        JsonAdapter typeAdapter = this.intAdapter;
                        typeValue = typeAdapter.fromJson(jsonReader);
                        if (typeValue != null) {
                            type = (Integer) typeValue;
                            break;
                        }
                        throw Util.unexpectedNull("type", "type", jsonReader);
                    case 2:
                        adapter = this.stringAdapter;
                        Object iconValue = adapter.fromJson(jsonReader);
                        if (iconValue != null) {
                            icon = (String) iconValue;
                            break;
                        }
                        throw Util.unexpectedNull("icon", "icon", jsonReader);
                    default:
                        break;
                }
            } else {
                // An unknown key and its whole value, nested objects and arrays included, are
                // consumed so the reader sits at the next key.
                jsonReader.skipName();
                jsonReader.skipValue();
            }
        }
        jsonReader.endObject();
        // Checks run in the order name, type, icon, so only the first absent key is reported; for
        // example {"icon":"x"} fails on name.
        if (name == null) {
            throw Util.missingProperty("name", "name", jsonReader);
        } else if (type == null) {
            throw Util.missingProperty("type", "type", jsonReader);
        } else {
            if (icon == null) {
                throw Util.missingProperty("icon", "icon", jsonReader);
            }
            return new SportAttrInfo.SportAttr(name, type.intValue(), icon);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SportAttrInfo.SportAttr sportAttr = (SportAttrInfo.SportAttr) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (sportAttr != null) {
            jsonWriter.beginObject();
            jsonWriter.name("name");
            this.stringAdapter.toJson(jsonWriter, sportAttr.getName());
            jsonWriter.name("type");
            // The int from getType is boxed to match the Integer adapter.
            this.intAdapter.toJson(jsonWriter, sportAttr.getType());
            jsonWriter.name("icon");
            this.stringAdapter.toJson(jsonWriter, sportAttr.getIcon());
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        // The capacity of 45 is the exact length of the literal: 21 characters for
        // "GeneratedJsonAdapter(", 23 for the class name and 1 for ")".
        return new StringBuilder(45).append("GeneratedJsonAdapter(SportAttrInfo.SportAttr)").toString();
    }
}
