/*
 * Parses and writes the IP location JSON object, fifteen keys from ip to big_area, as
 * IpLocationData. The constructor builds one Options table and two adapters: one for all fourteen
 * string keys and one for long_ip. fromJson fills a nullable local per key as keys arrive in any
 * order, rejects explicit nulls at once and skips unknown keys. After closing the object it checks
 * that every key was present, then calls the constructor. Every field is required, so a body
 * missing even one key fails the whole parse. toJson writes the keys back in table order.
 */
package com.pritezo.melritec.pro.model.config;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class IpLocationDataJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter stringAdapter;
    public final JsonAdapter longAdapter;

    public IpLocationDataJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // Each key's index in this table equals its case label in fromJson: ip is 0, lat is 12,
        // long_ip is 13 and big_area is 14. Changing the list means renumbering the switch and
        // keeping toJson's order consistent.
        this.options = Options.of("ip", "country", "country_code", "prov", "city", "city_code", "city_short_code", "area", "post_code", "area_code", "isp", "lng", "lat", "long_ip", "big_area");
        Class<String> cls = String.class;
        EmptySet annotations = EmptySet.INSTANCE;
        // A single string adapter serves all fourteen string keys. The name argument only labels
        // the lookup.
        this.stringAdapter = moshi.adapter(cls, annotations, "ip");
        // long_ip is the only numeric key and uses the primitive long adapter.
        this.longAdapter = moshi.adapter(long.class, annotations, "long_ip");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        // Every local starts null, so a null after the loop means the key never appeared. A key
        // present with a null value is caught earlier, inside the loop.
        Long longIp = null;
        String ip = null;
        String country = null;
        String countryCode = null;
        String province = null;
        String city = null;
        String cityCode = null;
        String cityShortCode = null;
        String area = null;
        String postCode = null;
        String areaCode = null;
        String isp = null;
        String longitude = null;
        String latitude = null;
        String bigArea = null;
        while (reader.hasNext()) {
            // Example trace: for an object beginning with ip and then an unlisted key such as foo,
            // ip matches index 0 and is read as a string. foo returns -1 and is skipped together
            // with its value.
            switch (reader.selectName(this.options)) {
                case -1:
                    // Both the name and the value must be skipped to leave the reader positioned
                    // at the next key.
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    ip = (String) this.stringAdapter.fromJson(reader);
                    if (ip == null) {
                        throw Util.unexpectedNull("ip", "ip", reader);
                    }
                    break;
                case 1:
                    country = (String) this.stringAdapter.fromJson(reader);
                    if (country == null) {
                        throw Util.unexpectedNull("country", "country", reader);
                    }
                    break;
                case 2:
                    countryCode = (String) this.stringAdapter.fromJson(reader);
                    if (countryCode == null) {
                        throw Util.unexpectedNull("country_code", "country_code", reader);
                    }
                    break;
                case 3:
                    province = (String) this.stringAdapter.fromJson(reader);
                    if (province == null) {
                        throw Util.unexpectedNull("prov", "prov", reader);
                    }
                    break;
                case 4:
                    city = (String) this.stringAdapter.fromJson(reader);
                    if (city == null) {
                        throw Util.unexpectedNull("city", "city", reader);
                    }
                    break;
                case 5:
                    cityCode = (String) this.stringAdapter.fromJson(reader);
                    if (cityCode == null) {
                        throw Util.unexpectedNull("city_code", "city_code", reader);
                    }
                    break;
                case 6:
                    cityShortCode = (String) this.stringAdapter.fromJson(reader);
                    if (cityShortCode == null) {
                        throw Util.unexpectedNull("city_short_code", "city_short_code", reader);
                    }
                    break;
                case 7:
                    area = (String) this.stringAdapter.fromJson(reader);
                    if (area == null) {
                        throw Util.unexpectedNull("area", "area", reader);
                    }
                    break;
                case 8:
                    postCode = (String) this.stringAdapter.fromJson(reader);
                    if (postCode == null) {
                        throw Util.unexpectedNull("post_code", "post_code", reader);
                    }
                    break;
                case 9:
                    areaCode = (String) this.stringAdapter.fromJson(reader);
                    if (areaCode == null) {
                        throw Util.unexpectedNull("area_code", "area_code", reader);
                    }
                    break;
                case 10:
                    isp = (String) this.stringAdapter.fromJson(reader);
                    if (isp == null) {
                        throw Util.unexpectedNull("isp", "isp", reader);
                    }
                    break;
                case 11:
                    longitude = (String) this.stringAdapter.fromJson(reader);
                    if (longitude == null) {
                        throw Util.unexpectedNull("lng", "lng", reader);
                    }
                    break;
                case 12:
                    latitude = (String) this.stringAdapter.fromJson(reader);
                    if (latitude == null) {
                        throw Util.unexpectedNull("lat", "lat", reader);
                    }
                    break;
                case 13:
                    longIp = (Long) this.longAdapter.fromJson(reader);
                    // Raised only when the key is present but the adapter yields null, which is
                    // separate from the missing-key check after the loop.
                    if (longIp == null) {
                        throw Util.unexpectedNull("long_ip", "long_ip", reader);
                    }
                    break;
                case 14:
                    bigArea = (String) this.stringAdapter.fromJson(reader);
                    if (bigArea == null) {
                        throw Util.unexpectedNull("big_area", "big_area", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        // Presence is validated only after the whole object is read, so a key repeated later in
        // the object has already overwritten the earlier value.
        reader.endObject();
        // Checks run in key order, so when several keys are missing the error names the first in
        // this sequence. For example, a body lacking both country and isp reports country.
        if (ip == null) {
            throw Util.missingProperty("ip", "ip", reader);
        }
        if (country == null) {
            throw Util.missingProperty("country", "country", reader);
        }
        if (countryCode == null) {
            throw Util.missingProperty("country_code", "country_code", reader);
        }
        if (province == null) {
            throw Util.missingProperty("prov", "prov", reader);
        }
        if (city == null) {
            throw Util.missingProperty("city", "city", reader);
        }
        if (cityCode == null) {
            throw Util.missingProperty("city_code", "city_code", reader);
        }
        if (cityShortCode == null) {
            throw Util.missingProperty("city_short_code", "city_short_code", reader);
        }
        if (area == null) {
            throw Util.missingProperty("area", "area", reader);
        }
        if (postCode == null) {
            throw Util.missingProperty("post_code", "post_code", reader);
        }
        if (areaCode == null) {
            throw Util.missingProperty("area_code", "area_code", reader);
        }
        if (isp == null) {
            throw Util.missingProperty("isp", "isp", reader);
        }
        if (longitude == null) {
            throw Util.missingProperty("lng", "lng", reader);
        }
        if (latitude == null) {
            throw Util.missingProperty("lat", "lat", reader);
        }
        if (longIp == null) {
            throw Util.missingProperty("long_ip", "long_ip", reader);
        }
        if (bigArea == null) {
            throw Util.missingProperty("big_area", "big_area", reader);
        }
        // Arguments mirror the key order. Unboxing longIp cannot throw here because the check
        // above proved it non-null.
        IpLocationData ipLocationData = new IpLocationData(ip, country, countryCode, province, city, cityCode, cityShortCode, area, postCode, areaCode, isp, longitude, latitude, longIp.longValue(), bigArea);
        return ipLocationData;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        // A value of another type throws ClassCastException on this cast. Null is rejected just
        // below with a NullPointerException that points to nullSafe.
        IpLocationData data = (IpLocationData) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (data == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        // Each name is written immediately before its value, as JsonWriter requires, and keys go
        // out in the same order as the options table.
        jsonWriter.beginObject();
        jsonWriter.name("ip");
        this.stringAdapter.toJson(jsonWriter, data.ip);
        jsonWriter.name("country");
        this.stringAdapter.toJson(jsonWriter, data.country);
        jsonWriter.name("country_code");
        this.stringAdapter.toJson(jsonWriter, data.countryCode);
        jsonWriter.name("prov");
        this.stringAdapter.toJson(jsonWriter, data.province);
        jsonWriter.name("city");
        this.stringAdapter.toJson(jsonWriter, data.city);
        jsonWriter.name("city_code");
        this.stringAdapter.toJson(jsonWriter, data.cityCode);
        jsonWriter.name("city_short_code");
        this.stringAdapter.toJson(jsonWriter, data.cityShortCode);
        jsonWriter.name("area");
        this.stringAdapter.toJson(jsonWriter, data.area);
        jsonWriter.name("post_code");
        this.stringAdapter.toJson(jsonWriter, data.postCode);
        jsonWriter.name("area_code");
        this.stringAdapter.toJson(jsonWriter, data.areaCode);
        jsonWriter.name("isp");
        this.stringAdapter.toJson(jsonWriter, data.isp);
        jsonWriter.name("lng");
        this.stringAdapter.toJson(jsonWriter, data.longitude);
        jsonWriter.name("lat");
        this.stringAdapter.toJson(jsonWriter, data.latitude);
        jsonWriter.name("long_ip");
        // long_ip is written as a JSON number, matching how fromJson reads it through the long
        // adapter.
        this.longAdapter.toJson(jsonWriter, data.longIp);
        jsonWriter.name("big_area");
        this.stringAdapter.toJson(jsonWriter, data.bigArea);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 36 equals the length of the label, so the builder never grows.
        return new StringBuilder(36).append("GeneratedJsonAdapter(IpLocationData)").toString();
    }
}
