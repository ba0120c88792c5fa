package app.serialization;

import com.pritezo.melritec.pro.model.utils.moshi.TimeAdapter;

import ga.E_2;

import Z9.b_2;

/**
 * Holds one shared E_2 instance that has TimeAdapter registered on its builder.
 */
public abstract class TimeJsonHolder {
    public static final E_2 moshi;

    static {
        b_2 builder = new b_2();
        // The adapter is added before E_2 is built from this builder, so it is part of the built
        // instance.
        builder.c(new TimeAdapter());
        moshi = new E_2(builder);
    }
}
