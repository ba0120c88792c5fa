package com.pritezo.melritec.pro.shared.data.report;

import Ff.Intrinsics;

import Wa.DeviceState;

import ga.JsonAdapter;
import ga.JsonReader;
import ga.JsonWriter;
import ga.Moshi;

import ha.Util;

import java.io.IOException;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import rf.EmptySet;

/**
 * Moshi adapter for Phone; a null or missing value for any of the three keys is rejected.
 */
public final class PhoneJsonAdapter extends JsonAdapter {

    public final DeviceState options;

    public final JsonAdapter stringAdapter;

    public PhoneJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f(moshi, "moshi");
        // Index order matches the switch below: phoneModel=0, phoneBrand=1, osVersion=2.
        options = DeviceState.of(new String[]{"phoneModel", "phoneBrand", "osVersion"});
        // One String adapter serves all three fields, because they share the same type and
        // annotations.
        stringAdapter = moshi.adapter(String.class, EmptySet.INSTANCE, "phoneModel");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        String phoneModel = null;
        String phoneBrand = null;
        String osVersion = null;
        while (reader.h()) {
            switch (reader.u(this.options)) {
                // An unknown key is skipped together with its value, so extra fields in the input
                // are tolerated.
                case -1:
                    reader.v();
                    reader.y();
                    break;
                case 0:
                    phoneModel = (String) stringAdapter.fromJson(reader);
                    // A JSON null fails at the offending key (Util.l); a key that is absent fails
                    // after the object ends (Util.f).
                    if (phoneModel == null) {
                        throw Util.l("phoneModel", "phoneModel", reader);
                    }
                    break;
                case 1:
                    phoneBrand = (String) stringAdapter.fromJson(reader);
                    if (phoneBrand == null) {
                        throw Util.l("phoneBrand", "phoneBrand", reader);
                    }
                    break;
                case 2:
                    osVersion = (String) stringAdapter.fromJson(reader);
                    if (osVersion == null) {
                        throw Util.l("osVersion", "osVersion", reader);
                    }
                    break;
            }
        }
        reader.f();

        // These checks catch required keys that never appeared, which can only be known after
        // reader.f() closes the object.
        if (phoneModel == null) {
            throw Util.f("phoneModel", "phoneModel", reader);
        }
        if (phoneBrand == null) {
            throw Util.f("phoneBrand", "phoneBrand", reader);
        }
        if (osVersion == null) {
            throw Util.f("osVersion", "osVersion", reader);
        }
        return new Phone(phoneModel, phoneBrand, osVersion);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        Phone phone = (Phone) value;
        Intrinsics.f(writer, "writer");
        // This adapter does not accept null; writing a nullable Phone requires the nullSafe
        // wrapper.
        if (phone == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.b();
        writer.g("phoneModel");
        stringAdapter.toJson(writer, phone.phoneModel);
        writer.g("phoneBrand");
        stringAdapter.toJson(writer, phone.phoneBrand);
        writer.g("osVersion");
        stringAdapter.toJson(writer, phone.osVersion);
        writer.c();
    }

    /**
     * 27 is the length of the label string.
     */
    public String toString() {
        return a_2.g(27, "GeneratedJsonAdapter(Phone)", "toString(...)");
    }
}
