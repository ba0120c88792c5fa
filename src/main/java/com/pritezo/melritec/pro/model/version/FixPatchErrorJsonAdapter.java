/*
 * Converts FixPatchError to and from a JSON object with the keys device, project, oldPatch,
 * newPatch and count. The constructor fetches an int adapter and a String adapter, shared by all
 * four text fields, from the given Moshi instance. fromJson reads keys in any order. It fails on
 * an explicit null as soon as that value is read, and on an absent key only after the object
 * closes. toJson writes all five keys in a fixed order.
 */
package com.pritezo.melritec.pro.model.version;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.EmptySet;

public final class FixPatchErrorJsonAdapter extends JsonAdapter<FixPatchError> {
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Integer> intAdapter;

    /**
     * Positions 0 to 4 are the case labels in fromJson, so reordering the names means reordering
     * the cases; selectName returns -1 for any other key.
     */
    public final Options options = Options.of("device", "project", "oldPatch", "newPatch", "count");

    public FixPatchErrorJsonAdapter(Moshi moshi) {
        EmptySet annotations = EmptySet.INSTANCE;
        Object type = String.class;
        stringAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "device");
        type = int.class;
        intAdapter = moshi.adapter((java.lang.reflect.Type) type, annotations, "count");
    }

    @Override
    public FixPatchError fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer count = null;
        String device = null;
        String project = null;
        String oldPatch = null;
        String newPatch = null;
        // A key repeated in the object overwrites its earlier value.
        while (reader.hasNext()) {
            switch (reader.selectName(options)) {
                case 0:
                    device = stringAdapter.fromJson(reader);
                    // An explicit null fails here with the property named, before the rest of the
                    // object is read; the same check follows each field.
                    if (device == null) {
                        throw Util.unexpectedNull("device", "device", reader);
                    }
                    break;
                case 1:
                    project = stringAdapter.fromJson(reader);
                    if (project == null) {
                        throw Util.unexpectedNull("project", "project", reader);
                    }
                    break;
                case 2:
                    oldPatch = stringAdapter.fromJson(reader);
                    if (oldPatch == null) {
                        throw Util.unexpectedNull("oldPatch", "oldPatch", reader);
                    }
                    break;
                case 3:
                    newPatch = stringAdapter.fromJson(reader);
                    if (newPatch == null) {
                        throw Util.unexpectedNull("newPatch", "newPatch", reader);
                    }
                    break;
                case 4:
                    count = intAdapter.fromJson(reader);
                    if (count == null) {
                        throw Util.unexpectedNull("count", "count", reader);
                    }
                    break;
                case -1:
                    // Unknown keys are skipped, name and value both, so extra fields in the JSON
                    // are ignored rather than rejected.
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // Missing keys are checked in declaration order and only the first is reported: an object
        // lacking project and count fails on project.
        if (device == null) {
            throw Util.missingProperty("device", "device", reader);
        } else if (project == null) {
            throw Util.missingProperty("project", "project", reader);
        } else if (oldPatch == null) {
            throw Util.missingProperty("oldPatch", "oldPatch", reader);
        } else if (newPatch == null) {
            throw Util.missingProperty("newPatch", "newPatch", reader);
        } else if (count == null) {
            throw Util.missingProperty("count", "count", reader);
        } else {
            return new FixPatchError(device, project, oldPatch, newPatch, count);
        }
    }

    @Override
    public void toJson(JsonWriter writer, FixPatchError value) throws IOException {
        // A null value cannot be written by this adapter itself; callers wrap it with nullSafe(),
        // as the message says.
        if (value == null) {
            throw (new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values."));
        } else {
            writer.beginObject();
            writer.name("device");
            stringAdapter.toJson(writer, value.device);
            writer.name("project");
            stringAdapter.toJson(writer, value.project);
            writer.name("oldPatch");
            stringAdapter.toJson(writer, value.oldPatch);
            writer.name("newPatch");
            stringAdapter.toJson(writer, value.newPatch);
            writer.name("count");
            intAdapter.toJson(writer, value.count);
            writer.endObject();
        }
    }

    @Override
    public String toString() {
        // The capacity 35 is the length of the appended literal.
        StringBuilder builder = new StringBuilder(35);
        builder.append("GeneratedJsonAdapter(FixPatchError)");
        String result = builder.toString();
        return result;
    }
}
