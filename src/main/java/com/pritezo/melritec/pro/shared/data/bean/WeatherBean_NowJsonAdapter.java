/*
 * Converts a WeatherBean.Now object to and from a JSON object with seven named fields. The
 * constructor gets one delegate adapter per value type from the Moshi instance. fromJson accepts
 * keys in any order by matching them against the options table, and toJson writes all seven keys
 * in a fixed order. When reading, only code and temp are required: a JSON null or a missing key
 * for either one throws. The other five fields may be null or absent and are passed to the
 * constructor as null.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonReader.Options;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import java.io.IOException;



import kotlin.collections.EmptySet;

public final class WeatherBean_NowJsonAdapter extends JsonAdapter {
    /**
     * Each name's position in this table is the index selectName returns, so the case numbers in
     * fromJson depend on this order; for example "temp" is index 3.
     */
    public final Options options = Options.of("time", "code", "text", "temp", "pressure", "vis", "windScale");
    public final JsonAdapter stringAdapter;
    public final JsonAdapter intAdapter;
    public final JsonAdapter tempAdapter;
    public WeatherBean_NowJsonAdapter(Moshi moshi) {
        super();
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        EmptySet noAnnotations = EmptySet.INSTANCE;
        // Five string fields (time, text, pressure, vis, windScale) share this one adapter.
        this.stringAdapter = moshi.adapter(String.class, noAnnotations, "time");
        // Integer.TYPE asks for the primitive int adapter, which fromJson still receives as a
        // boxed Integer so it can test for null.
        this.intAdapter = moshi.adapter(Integer.TYPE, noAnnotations, "code");
        // Temp has its own String adapter, and fromJson rejects a null result from it, unlike
        // results from stringAdapter.
        this.tempAdapter = moshi.adapter(String.class, noAnnotations, "temp");

    }

    @Override
    public final String toString() {
        return new StringBuilder(37).append("GeneratedJsonAdapter(WeatherBean.Now)").toString();
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        // Every slot starts as null, so after the loop a null required slot means its key never
        // appeared.
        Integer num = null;
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        while (reader.hasNext()) {
            switch (reader.selectName(this.options)) {
                // Unknown keys such as "humidity" have their name and value skipped, so extra
                // fields do not break parsing.
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    continue;
                case 0:
                    str = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 1:
                    Integer num2 = (Integer) this.intAdapter.fromJson(reader);
                    // A JSON null for code throws instead of quietly becoming 0.
                    if (num2 == null) {
                        throw Util.unexpectedNull("code", "code", reader);
                    }
                    num = num2;
                    continue;
                case 2:
                    str2 = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 3:
                    String str7 = (String) this.tempAdapter.fromJson(reader);
                    if (str7 == null) {
                        throw Util.unexpectedNull("temp", "temp", reader);
                    }
                    str3 = str7;
                    continue;
                case 4:
                    str4 = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 5:
                    str5 = (String) this.stringAdapter.fromJson(reader);
                    continue;
                case 6:
                    str6 = (String) this.stringAdapter.fromJson(reader);
                    continue;
                default:
                    continue;
            }
        }
        reader.endObject();
        // The required checks run only after endObject, so the whole object is consumed first;
        // {"temp":"20"} with no code key throws missingProperty for code.
        if (num == null) {
            throw Util.missingProperty("code", "code", reader);
        }
        int intValue = num;
        if (str3 == null) {
            throw Util.missingProperty("temp", "temp", reader);
        }
        return new WeatherBean.Now(str, intValue, str2, str3, str4, str5, str6);
    }


    @Override
    public final void toJson(JsonWriter jsonWriter, Object obj) throws IOException {
        WeatherBean.Now now = (WeatherBean.Now) obj;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        // A null value is rejected here, so callers that may hold null must wrap this adapter with
        // nullSafe().
        if (now == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("time");
        this.stringAdapter.toJson(jsonWriter, now.getTime());
        jsonWriter.name("code");
        // The primitive code is boxed because the int adapter takes an Object.
        this.intAdapter.toJson(jsonWriter, Integer.valueOf(now.getCode()));
        jsonWriter.name("text");
        this.stringAdapter.toJson(jsonWriter, now.getText());
        jsonWriter.name("temp");
        this.tempAdapter.toJson(jsonWriter, now.getTemp());
        jsonWriter.name("pressure");
        this.stringAdapter.toJson(jsonWriter, now.getPressure());
        jsonWriter.name("vis");
        this.stringAdapter.toJson(jsonWriter, now.getVis());
        jsonWriter.name("windScale");
        this.stringAdapter.toJson(jsonWriter, now.getWindScale());
        jsonWriter.endObject();
    }
}
