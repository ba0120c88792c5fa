package com.pritezo.melritec.pro.model.data;

import Ff.Intrinsics;

import options.Options;

import json.Moshi;
import json.JsonAdapter;
import json.JsonReader;
import json.JsonWriter;

import internal.Util;

import java.io.IOException;
import java.util.Set;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import collections.EmptySet;

/** @noinspection ALL*/
public final class SportAttrInfo_SportAttrJsonAdapter extends JsonAdapter {
    /**
     * Index order here must match the switch in fromJson: 0 is name, 1 is type, 2 is icon.
     */
    public final Options options = Options.of("name", "type", "icon");
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    public SportAttrInfo_SportAttrJsonAdapter(Moshi moshi) {
        Intrinsics.f(moshi, "moshi");
        Class cls = String.class;
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(cls, set, "name");
        // One String adapter serves both name and icon, and type uses the primitive int type, so a
        // JSON null for any of them reaches fromJson as null and is rejected there.
        this.intAdapter = moshi.adapter(Integer.TYPE, set, "type");
    }

    @Override
    public final Object fromJson(JsonReader jsonReader) {
        Intrinsics.f(jsonReader, "reader");
        jsonReader.b();
        String name = null;
        Integer type = null;
        String icon = null;
        // Fields may arrive in any order and a repeated key simply overwrites the earlier value.
        while (jsonReader.h()) {
            int index = jsonReader.u(this.options);
            // An index of -1 means a key not listed in options; its name and value are both
            // skipped so unknown keys never fail the read.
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
                        // An explicit JSON null for a required field fails at once, naming the
                        // field, rather than being treated as absent.
                        throw Util.l("name", "name", jsonReader);
                    case 1:
                        Object typeValue;
                        JsonAdapter typeAdapter = this.intAdapter;
                        typeValue = typeAdapter.fromJson(jsonReader);
                        if (typeValue != null) {
                            type = (Integer) typeValue;
                            break;
                        }
                        throw Util.l("type", "type", jsonReader);
                    case 2:
                        adapter = this.stringAdapter;
                        Object iconValue = adapter.fromJson(jsonReader);
                        if (iconValue != null) {
                            icon = (String) iconValue;
                            break;
                        }
                        throw Util.l("icon", "icon", jsonReader);
                    default:
                        break;
                }
            } else {
                jsonReader.v();
                jsonReader.y();
            }
        }
        jsonReader.f();
        // All three fields are required; a missing key fails after the object is closed, checked
        // in the order name, type, icon.
        if (name == null) {
            throw Util.f("name", "name", jsonReader);
        } else if (type == null) {
            throw Util.f("type", "type", jsonReader);
        } else {
            if (icon == null) {
                throw Util.f("icon", "icon", jsonReader);
            }
            return new SportAttrInfo.SportAttr(name, type.intValue(), icon);
        }
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        SportAttrInfo.SportAttr sportAttr = (SportAttrInfo.SportAttr) value;
        Intrinsics.f(jsonWriter, "writer");
        // A null value is refused rather than written as JSON null; callers must use a null-safe
        // wrapper for that.
        if (sportAttr != null) {
            jsonWriter.b();
            jsonWriter.g("name");
            this.stringAdapter.toJson(jsonWriter, sportAttr.name);
            jsonWriter.g("type");
            this.intAdapter.toJson(jsonWriter, sportAttr.type);
            jsonWriter.g("icon");
            this.stringAdapter.toJson(jsonWriter, sportAttr.icon);
            jsonWriter.c();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public final String toString() {
        return a_2.g(45, "GeneratedJsonAdapter(SportAttrInfo.SportAttr)", "StringBuilder(capacity).…builderAction).toString()");
    }
}
