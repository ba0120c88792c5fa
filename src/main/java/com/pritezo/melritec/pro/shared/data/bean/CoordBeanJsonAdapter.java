/*
 * Moshi adapter that reads and writes a CoordBean, mapping the JSON names ip, city_name, lat and
 * lon onto the bean's fields. One string adapter serves both text fields and one double adapter
 * serves both coordinates. fromJson keeps each member in a nullable local while scanning the
 * object and checks the required coordinates only after the object ends; toJson writes all four
 * names for any non-null bean.
 */
package com.pritezo.melritec.pro.shared.data.bean;

import kotlin.collections.EmptySet;

import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.Set;

import com.squareup.moshi.JsonReader.Options;

import kotlin.jvm.internal.Intrinsics;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;



public final class CoordBeanJsonAdapter extends JsonAdapter<CoordBean> {

    public final Options options;
    public final JsonAdapter<String> stringAdapter;
    public final JsonAdapter<Double> doubleAdapter;

    public CoordBeanJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // The indices 0 to 3 returned by selectName follow this order, and lon maps to the bean's
        // lng field.
        this.options = Options.of(new String[]{"ip", "city_name", "lat", "lon"});
        String str = "ip";
        Set set = EmptySet.INSTANCE;
        this.stringAdapter = moshi.adapter(String.class, set, str);
        this.doubleAdapter = moshi.adapter(Double.TYPE, set, "lat");
    }

    @Override
    public CoordBean fromJson(JsonReader reader) throws IOException {
        Double d;
        Intrinsics.checkNotNullParameter(reader, "reader");
        reader.beginObject();
        String str = null;
        String str2 = null;
        Double d3 = null;
        Double d4 = null;
        while (true) {
            // d holds the longitude seen before this iteration, so when the object ends it carries
            // the last lon value read; each branch that does not read lon puts it back into d4
            // unchanged.
            d = d4;
            if (reader.hasNext()) {
                int selectName = reader.selectName(this.options);
                if (selectName == -1) {
                    reader.skipName();
                    reader.skipValue();
                    d4 = d;
                } else if (selectName == 0) {
                    // ip and city_name are read without a null check, so a JSON null or an absent
                    // member leaves them null in the bean.
                    str = this.stringAdapter.fromJson(reader);
                    d4 = d;
                } else if (selectName == 1) {
                    str2 = this.stringAdapter.fromJson(reader);
                    d4 = d;
                } else if (selectName == 2) {
                    // lat and lon may stay absent until the end of the object, but an explicit
                    // JSON null for either fails at once.
                    Double fromJson = this.doubleAdapter.fromJson(reader);
                    if (fromJson == null) {
                        throw Util.unexpectedNull("lat", "lat", reader);
                    }
                    d3 = fromJson;
                    d4 = d;
                } else if (selectName == 3) {
                    Double fromJson2 = this.doubleAdapter.fromJson(reader);
                    d4 = fromJson2;
                    if (fromJson2 == null) {
                        throw Util.unexpectedNull("lng", "lon", reader);
                    }
                } else {
                    d4 = d;
                }
            } else {
                reader.endObject();
                // Example: {"lat":1.5,"lon":2.0} yields CoordBean(null, null, 1.5, 2.0), while
                // {"lat":1.5} passes this check and then fails on the missing lon.
                if (d3 == null) {
                    throw Util.missingProperty("lat", "lat", reader);
                } else if (d != null) {
                    return new CoordBean(str, str2, d3, d);
                } else {
                    throw Util.missingProperty("lng", "lon", reader);
                }
            }
        }
    }

    @Override
    public void toJson(JsonWriter jsonWriter, CoordBean coordBean) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (coordBean != null) {
            jsonWriter.beginObject();
            jsonWriter.name("ip");
            this.stringAdapter.toJson(jsonWriter, coordBean.ip);
            jsonWriter.name("city_name");
            this.stringAdapter.toJson(jsonWriter, coordBean.cityName);
            jsonWriter.name("lat");
            this.doubleAdapter.toJson(jsonWriter, coordBean.lat);
            jsonWriter.name("lon");
            this.doubleAdapter.toJson(jsonWriter, coordBean.lng);
            jsonWriter.endObject();
            return;
        }
        throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }

    @Override
    public String toString() {
        // Builds the description with the given initial capacity
        return new StringBuilder(31).append("GeneratedJsonAdapter(CoordBean)").toString();
    }
}
