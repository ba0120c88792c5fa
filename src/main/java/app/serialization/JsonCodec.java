/*
 * Provides one shared Gson instance, built once at class load, that leaves HTML characters
 * unescaped.
 */
package app.serialization;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public abstract class JsonCodec {
    public static final Gson gson;

    static {
        Gson create = new GsonBuilder().disableHtmlEscaping().create();
        gson = create;
    }
}
