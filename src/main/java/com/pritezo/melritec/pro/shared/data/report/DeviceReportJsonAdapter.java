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
 * Moshi adapter for DeviceReport: "app" and "phone" must be present and non-null, while "device"
 * and "user" may be absent or null.
 */
public final class DeviceReportJsonAdapter extends JsonAdapter {

    public final DeviceState options;

    public final JsonAdapter appAdapter;

    public final JsonAdapter phoneAdapter;

    public final JsonAdapter deviceAdapter;

    public final JsonAdapter userAdapter;

    public DeviceReportJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.f(moshi, "moshi");
        // The order of these names fixes the indexes returned by reader.u below: app=0, phone=1,
        // device=2, user=3.
        options = DeviceState.of(new String[]{"app", "phone", "device", "user"});
        appAdapter = moshi.adapter(App.class, EmptySet.INSTANCE, "app");
        phoneAdapter = moshi.adapter(Phone.class, EmptySet.INSTANCE, "phone");
        deviceAdapter = moshi.adapter(Device.class, EmptySet.INSTANCE, "device");
        userAdapter = moshi.adapter(User.class, EmptySet.INSTANCE, "user");
    }

    @Override
    public Object fromJson(JsonReader reader) {
        Intrinsics.f(reader, "reader");
        reader.b();
        App app = null;
        Phone phone = null;
        Device device = null;
        User user = null;
        while (reader.h()) {
            switch (reader.u(this.options)) {
                // A key not in options returns -1; both its name and its value are skipped so that
                // unknown keys are ignored rather than rejected.
                case -1:
                    reader.v();
                    reader.y();
                    break;
                case 0:
                    app = (App) appAdapter.fromJson(reader);
                    // An explicit JSON null for a required field fails here, at the key, before
                    // the object is finished.
                    if (app == null) {
                        throw Util.l("app", "app", reader);
                    }
                    break;
                case 1:
                    phone = (Phone) phoneAdapter.fromJson(reader);
                    if (phone == null) {
                        throw Util.l("phone", "phone", reader);
                    }
                    break;
                case 2:
                    // No null check here: device and user accept null and stay null when their key
                    // is missing.
                    device = (Device) deviceAdapter.fromJson(reader);
                    break;
                case 3:
                    user = (User) userAdapter.fromJson(reader);
                    break;
            }
        }
        reader.f();

        // A missing required key is only detectable once the whole object has been read, so this
        // check comes after reader.f().
        if (app == null) {
            throw Util.f("app", "app", reader);
        }
        if (phone == null) {
            throw Util.f("phone", "phone", reader);
        }
        return new DeviceReport(app, phone, device, user);
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        DeviceReport deviceReport = (DeviceReport) value;
        Intrinsics.f(writer, "writer");
        if (deviceReport == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }

        // All four keys are always written in this fixed order, including device and user when
        // they are null.
        writer.b();
        writer.g("app");
        appAdapter.toJson(writer, deviceReport.app);
        writer.g("phone");
        phoneAdapter.toJson(writer, deviceReport.phone);
        writer.g("device");
        deviceAdapter.toJson(writer, deviceReport.device);
        writer.g("user");
        userAdapter.toJson(writer, deviceReport.user);
        writer.c();
    }

    /**
     * The 34 passed along is the length of the label string.
     */
    public String toString() {
        return a_2.g(34, "GeneratedJsonAdapter(DeviceReport)", "toString(...)");
    }
}
