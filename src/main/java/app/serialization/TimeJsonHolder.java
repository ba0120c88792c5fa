package app.serialization;

import com.pritezo.melritec.pro.model.utils.moshi.TimeAdapter;

import com.squareup.moshi.Moshi;

import com.squareup.moshi.Moshi.Builder;

/**
 * Holds one shared Moshi instance that has TimeAdapter registered on its builder.
 */
public abstract class TimeJsonHolder {
    public static final Moshi moshi;

    static {
        Builder builder = new Builder();
        // The adapter is added before Moshi is built from this builder, so it is part of the built
        // instance.
        builder.add(new TimeAdapter());
        moshi = builder.build();
    }
}
