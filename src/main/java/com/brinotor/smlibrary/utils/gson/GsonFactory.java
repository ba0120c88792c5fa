/*
 * Lazily builds one shared Gson with double-checked locking; serializeNulls writes null fields as
 * JSON null instead of leaving them out.
 */
package com.brinotor.smlibrary.utils.gson;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The one Gson instance of the SDK, built on first use.
 */
public final class GsonFactory {

    /**
     * volatile makes the fully built instance visible to other threads.
     */
    private static volatile Gson sGson;

    private GsonFactory() {
    }

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new GsonBuilder().serializeNulls().create();
                }
            }
        }
        return sGson;
    }
}
