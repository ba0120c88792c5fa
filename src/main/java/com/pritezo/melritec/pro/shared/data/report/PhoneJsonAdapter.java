/*
 * Reads and writes Phone as a JSON object with three string keys, all required. A single String
 * adapter from Moshi serves all three fields because they share a type. fromJson gathers values
 * into locals while scanning keys in any order, then checks that each one was seen before it
 * builds the Phone. toJson writes the keys back in the order phoneModel, phoneBrand, osVersion.
 */
package com.pritezo.melritec.pro.shared.data.report;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class PhoneJsonAdapter extends JsonAdapter {

    /**
     * Index 0 is phoneModel, 1 is phoneBrand and 2 is osVersion; the switch in fromJson depends on
     * this order.
     */
    public final Options options;

    public final JsonAdapter stringAdapter;

    public PhoneJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of(new String[]{"phoneModel", "phoneBrand", "osVersion"});
        // The field name passed here only labels the lookup; the same adapter is reused for
        // phoneBrand and osVersion.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneModel");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String phoneModel = null;
        String phoneBrand = null;
        String osVersion = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unrecognized keys are skipped along with their values, so extra fields in the
                // input don't fail the read.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    phoneModel = (String) stringAdapter.fromJson(reader);
                    // A key that is present with a JSON null fails here through unexpectedNull,
                    // while a key that never appears is caught after the loop through
                    // missingProperty. For example, {"phoneModel":"A","phoneBrand":"B"} passes the
                    // loop and then fails at the osVersion check.
                    if (phoneModel == null) {
                        throw Util.unexpectedNull("phoneModel", "phoneModel", reader);
                    }
                    break;
                case 1:
                    phoneBrand = (String) stringAdapter.fromJson(reader);
                    if (phoneBrand == null) {
                        throw Util.unexpectedNull("phoneBrand", "phoneBrand", reader);
                    }
                    break;
                case 2:
                    osVersion = (String) stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.unexpectedNull("osVersion", "osVersion", reader);
                    }
                    break;
            }
        }
        reader.endObject();

        if (phoneModel == null) {
            throw Util.missingProperty("phoneModel", "phoneModel", reader);
        }
        if (phoneBrand == null) {
            throw Util.missingProperty("phoneBrand", "phoneBrand", reader);
        }
        if (osVersion == null) {
            throw Util.missingProperty("osVersion", "osVersion", reader);
        }
        return new Phone(phoneModel, phoneBrand, osVersion);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Phone phone = (Phone) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null Phone is refused instead of being written as JSON null; a nullable Phone needs
        // the nullSafe wrapper named in the message.
        if (phone == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("phoneModel");
        stringAdapter.toJson(writer, phone.phoneModel);
        writer.name("phoneBrand");
        stringAdapter.toJson(writer, phone.phoneBrand);
        writer.name("osVersion");
        stringAdapter.toJson(writer, phone.osVersion);
        writer.endObject();
    }

    public String toString() {
        // 27 is the exact length of the string: 21 for the prefix and its opening parenthesis, 5
        // for Phone and 1 for the closing parenthesis.
        return new StringBuilder(27).append("GeneratedJsonAdapter(Phone)").toString();
    }
}
