/*
 * Reads and writes IpInfo as a JSON object with the keys ret, data and qt. ret and qt go through
 * one int adapter. The nested data object goes to the IpLocationData adapter Moshi supplies, so
 * one fromJson call parses the whole response down through both adapters. All three keys are
 * required and must be non-null, and unknown keys are skipped.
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

public final class IpInfoJsonAdapter extends JsonAdapter {
    public final Options options;
    public final JsonAdapter intAdapter;
    /**
     * Obtained from Moshi by class, so nested data objects are parsed and written by whatever
     * adapter Moshi holds for IpLocationData.
     */
    public final JsonAdapter ipLocationDataAdapter;

    public IpInfoJsonAdapter(Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.options = Options.of("ret", "data", "qt");
        EmptySet annotations = EmptySet.INSTANCE;
        this.intAdapter = moshi.adapter(int.class, annotations, "ret");
        this.ipLocationDataAdapter = moshi.adapter(IpLocationData.class, annotations, "data");
    }

    @Override
    public final Object fromJson(JsonReader reader) throws IOException {
        reader.beginObject();
        Integer returnCode = null;
        IpLocationData locationData = null;
        Integer centerPoint = null;
        while (reader.hasNext()) {
            // ret gives 0, data gives 1, qt gives 2, and any other key gives -1.
            switch (reader.selectName(this.options)) {
                case -1:
                    reader.skipName();
                    reader.skipValue();
                    break;
                case 0:
                    returnCode = (Integer) this.intAdapter.fromJson(reader);
                    if (returnCode == null) {
                        throw Util.unexpectedNull("ret", "ret", reader);
                    }
                    break;
                case 1:
                    locationData = (IpLocationData) this.ipLocationDataAdapter.fromJson(reader);
                    if (locationData == null) {
                        // In error messages this property is named data_ and the JSON key is named
                        // data.
                        throw Util.unexpectedNull("data_", "data", reader);
                    }
                    break;
                case 2:
                    centerPoint = (Integer) this.intAdapter.fromJson(reader);
                    if (centerPoint == null) {
                        throw Util.unexpectedNull("qt", "qt", reader);
                    }
                    break;
                default:
                    break;
            }
        }
        reader.endObject();
        // Checked after the object is closed. An absent key throws missingProperty here, while a
        // key present with a null value already threw unexpectedNull inside the loop.
        if (returnCode == null) {
            throw Util.missingProperty("ret", "ret", reader);
        }
        if (locationData == null) {
            throw Util.missingProperty("data_", "data", reader);
        }
        if (centerPoint == null) {
            throw Util.missingProperty("qt", "qt", reader);
        }
        IpInfo ipInfo = new IpInfo(returnCode.intValue(), locationData, centerPoint.intValue());
        return ipInfo;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) throws IOException {
        IpInfo info = (IpInfo) value;
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");
        if (info == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        }
        jsonWriter.beginObject();
        jsonWriter.name("ret");
        this.intAdapter.toJson(jsonWriter, info.returnCode);
        jsonWriter.name("data");
        // The nested object is written through the same adapter used for reading, so data keeps
        // identical keys on a round trip.
        this.ipLocationDataAdapter.toJson(jsonWriter, info.locationData);
        jsonWriter.name("qt");
        this.intAdapter.toJson(jsonWriter, info.centerPoint);
        jsonWriter.endObject();
    }

    @Override
    public final String toString() {
        // 28 is exactly the length of the label.
        return new StringBuilder(28).append("GeneratedJsonAdapter(IpInfo)").toString();
    }
}
