/*
 * Returns a stable per-install uuid. If the value under tek_uuid in the omni_tek preferences is
 * non-empty, it is returned; otherwise a new random UUID is saved there and returned. For example,
 * a fresh install gets a new id and stores it, and later calls return that same string.
 */
package com.peldenix.oa;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public final class UuidProvider {
    public static String getOrCreateUuid(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = PrefsHelper.getPrefs(context);
        kotlin.reflect.KClass kClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class);
        String value = "";
        Object stored;
        // The requested type is String, so the stored value is read with getString and an empty
        // default.
        if (kClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class))) {
            stored = prefs.getString("tek_uuid", value);
        } else if (kClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(int.class))) {
            stored = prefs.getInt("tek_uuid", (Integer) (Object) value);
        } else if (kClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(boolean.class))) {
            stored = prefs.getBoolean("tek_uuid", (Boolean) (Object) value);
        } else if (kClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(float.class))) {
            stored = prefs.getFloat("tek_uuid", (Float) (Object) value);
        } else if (kClass.equals(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(long.class))) {
            stored = prefs.getLong("tek_uuid", (Long) (Object) value);
        } else {
            throw new IllegalArgumentException("Unsupported type " + kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(String.class));
        }
        // A non-String result counts as absent and leaves the empty default in place.
        String storedUuid = (String) (!(stored instanceof String) ? null : stored);
        if (storedUuid != null) {
            value = storedUuid;
        }
        if (value.length() != 0) {
            return value;
        }
        String uuid = UUID.randomUUID().toString();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        // Saved before returning, so the next call finds it instead of generating another id.
        PrefsHelper.saveUuid(context, uuid);
        return uuid;
    }
}
