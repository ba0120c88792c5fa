/*
 * Parses JSON text into SwimData through one shared Moshi instance built with default settings and
 * no custom adapters.
 */
package app.serialization;

import com.pritezo.melritec.pro.model.data.SwimData;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.internal.Util;

import com.squareup.moshi.Moshi.Builder;

public abstract class SwimDataParser {
    public static final Moshi moshi = new Builder().build();

    public static SwimData parseSwimData(String str) throws java.io.IOException {
        // Null or empty input returns null without reaching Moshi, while malformed JSON can throw
        // an IOException from fromJson.
        if (str == null || str.length() == 0) {
            return null;
        }
        Moshi instance = moshi;
        instance.getClass();
        return (SwimData) instance.adapter(SwimData.class, Util.NO_ANNOTATIONS, null).fromJson(str);
    }
}
