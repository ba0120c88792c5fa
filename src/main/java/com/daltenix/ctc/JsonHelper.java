/*
 * Supplies Gson for JSON conversion. It prefers a delegate instance stored under "delegateGson"
 * and otherwise uses a cached default that writes nulls and does not HTML-escape.
 */
package com.daltenix.ctc;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.ConcurrentHashMap;

public abstract class JsonHelper {
    public static final ConcurrentHashMap gsonCache = new ConcurrentHashMap();

    public static Object fromJson2(Class clazz, String json) {
      return getGson().fromJson(json, clazz);
   }

    public static String toJson2(Object obj) {
      return getGson().toJson(obj);
    }

    // a registered delegate wins; otherwise a default instance is built once and cached
    public static Gson getGson() {
        ConcurrentHashMap cache = gsonCache;
        Object cached = cache.get("delegateGson");
        Gson gson = (Gson)cached;
        if (cached != null) {
            return gson;
        }

        cached = cache.get("defaultGson");
        gson = (Gson)cached;
        // Two threads missing the cache together may each build a default; the later put wins, and
        // both instances are configured the same way.
        if (cached == null) {
            gson = (new GsonBuilder()).serializeNulls().disableHtmlEscaping().create();
            cache.put("defaultGson", gson);
        }

        return gson;
    }
}
