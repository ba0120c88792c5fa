/*
 * Converts a DeviceReport to and from a JSON object with the keys app, phone, device and user,
 * passing each value to the adapter Moshi supplies for that nested type. The constructor resolves
 * the four nested adapters and the key table once. fromJson then walks the object's keys, collects
 * values into locals and builds the report only after the whole object is read. app and phone are
 * required and non-null, while device and user may be absent or null. toJson writes the four keys
 * in the same fixed order.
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

public final class DeviceReportJsonAdapter extends JsonAdapter {

    /**
     * The key order here fixes the indexes that selectName returns, so app is 0 and user is 3;
     * reordering it without changing the switch cases would send values to the wrong adapter.
     */
    public final Options options;

    public final JsonAdapter appAdapter;

    public final JsonAdapter phoneAdapter;

    public final JsonAdapter deviceAdapter;

    public final JsonAdapter userAdapter;

    public DeviceReportJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        options = Options.of(new String[]{"app", "phone", "device", "user"});
        appAdapter = moshi.adapter(App.class, EmptySet.INSTANCE, "app");
        phoneAdapter = moshi.adapter(Phone.class, EmptySet.INSTANCE, "phone");
        deviceAdapter = moshi.adapter(Device.class, EmptySet.INSTANCE, "device");
        userAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "user");
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        App app = null;
        Phone phone = null;
        Device device = null;
        User user = null;
        while (reader.hasNext()) {
            // An unknown key gives -1 and is skipped together with its value. A key repeated in
            // the input is read again, so its last value wins.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    app = (App) appAdapter.fromJson(reader);
                    // A JSON null for app fails at once with the key name, instead of being left
                    // for the absence check after the loop.
                    if (app == null) {
                        throw Util.unexpectedNull("app", "app", reader);
                    }
                    break;
                case 1:
                    phone = (Phone) phoneAdapter.fromJson(reader);
                    if (phone == null) {
                        throw Util.unexpectedNull("phone", "phone", reader);
                    }
                    break;
                case 2:
                    // device and user accept null, whether it comes from a JSON null or from a key
                    // that never appears.
                    device = (Device) deviceAdapter.fromJson(reader);
                    break;
                case 3:
                    user = (User) userAdapter.fromJson(reader);
                    break;
            }
        }
        reader.endObject();

        // These checks run after endObject, so they report a key absent from the whole object, as
        // distinct from a key present with a null value.
        if (app == null) {
            throw Util.missingProperty("app", "app", reader);
        }
        if (phone == null) {
            throw Util.missingProperty("phone", "phone", reader);
        }
        return new DeviceReport(app, phone, device, user);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceReport deviceReport = (DeviceReport) value;
        Intrinsics.checkNotNullParameter(writer, "writer");
        // A null report throws before anything is written; only the nullSafe wrapper named in the
        // message lets a null be serialized.
        if (deviceReport == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        writer.beginObject();
        writer.name("app");
        appAdapter.toJson(writer, deviceReport.app);
        writer.name("phone");
        phoneAdapter.toJson(writer, deviceReport.phone);
        writer.name("device");
        deviceAdapter.toJson(writer, deviceReport.device);
        writer.name("user");
        userAdapter.toJson(writer, deviceReport.user);
        writer.endObject();
    }

    public String toString() {
        // The capacity 34 is the exact length of the string: 21 characters for the prefix and its
        // opening parenthesis, 12 for DeviceReport and 1 for the closing parenthesis.
        return new StringBuilder(34).append("GeneratedJsonAdapter(DeviceReport)").toString();
    }
}
