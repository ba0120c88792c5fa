/*
 * Provides static key-value helpers over one shared MMKV instance and one Gson instance. The mmkv
 * field must be assigned before any read or write; otherwise each method throws
 * UninitializedPropertyAccessException, except getObject, which catches it. putValue picks the
 * typed MMKV setter from the value's runtime type. putObject and getObject store objects as JSON
 * strings through putValue and getString.
 */
package app.sync;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import kotlin.jvm.internal.Intrinsics;

public final class MmkvStore {
    public static final Gson gson = new Gson();
    /**
     * Every method reads this field afresh, so an assignment takes effect for all later calls.
     */
    public static MMKV mmkv;

    /**
     * Throws if mmkv was never assigned; an absent key is passed straight to MMKV.
     */
    public static void remove(String key) {
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mmkv");
            throw null;
        }
        mmkv.removeValueForKey(key);
    }

    /**
     * Any value other than a String, Integer, Boolean, Float, Long or byte[] fails every check and
     * nothing is written; this includes null, since instanceof is false for null, as well as
     * Double and Short.
     */
    public static void putValue(Object value, String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (value instanceof String) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.putString(key, (String) value);
            return;
        }
        if (value instanceof Integer) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.putInt(key, ((Number) value).intValue());
            return;
        }
        if (value instanceof Boolean) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.putBoolean(key, (Boolean) value);
            return;
        }
        if (value instanceof Float) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.putFloat(key, ((Number) value).floatValue());
            return;
        }
        if (value instanceof Long) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            mmkv.putLong(key, ((Number) value).longValue());
            return;
        }
        if (value instanceof byte[]) {
            MMKV mmkv = MmkvStore.mmkv;
            if (mmkv == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mmkv");
                throw null;
            }
            // Byte arrays go through encode, the MMKV overload for binary values.
            mmkv.encode(key, (byte[]) value);
        }
    }

    /**
     * MMKV returns defaultValue when the key is absent; defaultValue is not null-checked, so it
     * may be null.
     */
    public static String getString(String key, String defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            return mmkv.getString(key, defaultValue);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mmkv");
        throw null;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            return mmkv.getBoolean(key, defaultValue);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mmkv");
        throw null;
    }

    /**
     * An absent key reads as 0, so a stored 0 and a missing key look the same; unlike the other
     * getters, this one does not null-check key.
     */
    public static long getLong(String key) {
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            return mmkv.getLong(key, 0L);
        }
        Intrinsics.throwUninitializedPropertyAccessException("mmkv");
        throw null;
    }

    /**
     * The object is stored as JSON text in a String entry, so a later getString on the same key
     * returns the raw JSON; a null obj is stored as the text null.
     */
    public static void putObject(Object obj, String key) {
        String json = gson.toJson(obj);
        Intrinsics.checkNotNullExpressionValue(json, "gson.toJson(o)");
        putValue(json, key);
    }

    /**
     * A missing key reads as "", and Gson parses an empty string to null; any parse failure also
     * yields null rather than throwing. An unset mmkv still throws, because getString is outside
     * the caught path only in that its exception is caught too.
     */
    public static Object getObject(String key, Class type) {
        // An unset mmkv makes getString throw UninitializedPropertyAccessException, a
        // RuntimeException, and this catch turns it into null too. Callers therefore cannot tell a
        // missing key, bad JSON and an uninitialized store apart.
        try {
            return gson.fromJson(getString(key, ""), type);
        } catch (Exception e) {
            return null;
        }
    }
}
