/*
 * Replaces MMKV's native methods with in-memory maps so that MMKV can run on the host JVM. Each
 * MMKV instance is identified by a long handle. handle() gives each MMKV id its own handle, and
 * the encode and decode methods use that handle to find a key-value map in STORES. Handles and
 * stores are static and shared by every MMKV instance in the run until reset() clears them. What
 * the native side would report about sizes, expiry, encryption and process checks is answered with
 * fixed values.
 */
package com.pritezo.melritec.pro.host;

import com.tencent.mmkv.MMKV;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

/**
 * The host side of MMKV for tests and the start command: MMKV (served, com.tencent:mmkv) keeps its
 * values in a native library that has no build for the host JVM, so its JNI methods are answered
 * here from an in-memory store per MMKV id. The Java part of the library runs as it is.
 */
@Implements(MMKV.class)
public class ShadowMMKV {

    /**
     * Maps each MMKV id to its handle. Entries are removed only by reset.
     */
    private static final Map<String, Long> HANDLES = new ConcurrentHashMap<>();
    /**
     * One value map per handle, holding the boxed values or array copies passed to put.
     */
    private static final Map<Long, Map<String, Object>> STORES = new ConcurrentHashMap<>();

    @Resetter
    public static void reset() {
        HANDLES.clear();
        STORES.clear();
    }

    /**
     * Hands out handles in order of first use: the first id seen gets 1 and the next new id gets
     * 2. Asking again for a known id returns its handle and keeps its store.
     */
    private static long handle(String id) {
        return HANDLES.computeIfAbsent(id, k -> {
            long h = HANDLES.size() + 1L;
            // The store is created together with its handle, so store() later finds it instead of
            // making an empty one.
            STORES.put(h, new ConcurrentHashMap<>());
            return h;
        });
    }

    /**
     * Also creates an empty map for a handle that handle() never gave out, so encoding or decoding
     * with such a handle works rather than hitting null.
     */
    private static Map<String, Object> store(long handle) {
        return STORES.computeIfAbsent(handle, h -> new ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static <T> T get(long handle, String key, T defaultValue) {
        // A key that was never stored, or was removed, yields the caller's default.
        Object value = store(handle).get(key);
        try {
            return value == null ? defaultValue : (T) value;
        } catch (ClassCastException e) {
            return defaultValue;
        }
    }

    private static boolean put(long handle, String key, Object value) {
        // Storing null removes the key, so a later decode returns the caller's default and
        // containsKey reports false.
        if (value == null) {
            store(handle).remove(key);
        } else {
            store(handle).put(key, value);
        }
        // Always reports success for the write.
        return true;
    }

    @Implementation
    protected static void jniInitialize(String rootDir, String cacheDir, int logLevel, boolean wantLogRedirecting) {
    }

    @Implementation
    protected static void setLogLevel(int level) {
    }

    @Implementation
    protected static void setCallbackHandler(boolean logRedirecting, boolean hasCallback) {
    }

    @Implementation
    protected static void setWantsContentChangeNotify(boolean needsNotify) {
    }

    @Implementation
    protected static boolean checkProcessMode(long handle) {
        // The process-mode check always passes.
        return true;
    }

    @Implementation
    protected static String version() {
        return "host";
    }

    @Implementation
    protected static int pageSize() {
        // A fixed page size is returned, since no memory is mapped.
        return 4096;
    }

    @Implementation
    protected static long getDefaultMMKV(int mode, String cryptKey) {
        // The default instance is kept under the id mmkv.default, so it shares its store with any
        // MMKV opened under that same id.
        return handle("mmkv.default");
    }

    @Implementation
    protected static long getMMKVWithID(String mmapID, int mode, String cryptKey, String rootPath, long expectedCapacity) {
        // Mode, crypt key, root path and capacity are ignored. Only the id picks the store, so two
        // opens of one id share their values.
        return handle(mmapID);
    }

    @Implementation
    protected static long getMMKVWithIDAndSize(String mmapID, int size, int mode, String cryptKey) {
        return handle(mmapID);
    }

    @Implementation
    protected boolean encodeBool(long handle, String key, boolean value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeBool_2(long handle, String key, boolean value, int expire) {
        // The expire argument is ignored and values never lapse, matching isExpirationEnabled
        // returning false.
        return put(handle, key, value);
    }

    @Implementation
    protected boolean decodeBool(long handle, String key, boolean defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeInt(long handle, String key, int value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeInt_2(long handle, String key, int value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected int decodeInt(long handle, String key, int defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeLong(long handle, String key, long value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeLong_2(long handle, String key, long value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected long decodeLong(long handle, String key, long defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeFloat(long handle, String key, float value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeFloat_2(long handle, String key, float value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected float decodeFloat(long handle, String key, float defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeDouble(long handle, String key, double value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeDouble_2(long handle, String key, double value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected double decodeDouble(long handle, String key, double defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeString(long handle, String key, String value) {
        return put(handle, key, value);
    }

    @Implementation
    protected boolean encodeString_2(long handle, String key, String value, int expire) {
        return put(handle, key, value);
    }

    @Implementation
    protected String decodeString(long handle, String key, String defaultValue) {
        return get(handle, key, defaultValue);
    }

    @Implementation
    protected boolean encodeSet(long handle, String key, String[] value) {
        // The array is copied on write and again on read, so later changes to either array by the
        // caller never reach the stored value.
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeSet_2(long handle, String key, String[] value, int expire) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected String[] decodeStringSet(long handle, String key) {
        String[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean encodeBytes(long handle, String key, byte[] value) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected boolean encodeBytes_2(long handle, String key, byte[] value, int expire) {
        return put(handle, key, value == null ? null : value.clone());
    }

    @Implementation
    protected byte[] decodeBytes(long handle, String key) {
        byte[] value = get(handle, key, null);
        return value == null ? null : value.clone();
    }

    @Implementation
    protected boolean containsKey(long handle, String key) {
        return store(handle).containsKey(key);
    }

    @Implementation
    protected String[] allKeys(long handle, boolean filterExpire) {
        // Keys come back in the map's own order, not in the order they were written.
        return store(handle).keySet().toArray(new String[0]);
    }

    @Implementation
    protected long count(long handle, boolean filterExpire) {
        return store(handle).size();
    }

    @Implementation
    protected long totalSize(long handle) {
        // Sizes are always reported as 0, since nothing is written to files.
        return 0;
    }

    @Implementation
    protected long actualSize(long handle) {
        return 0;
    }

    @Implementation
    protected void removeValueForKey(long handle, String key) {
        store(handle).remove(key);
    }

    @Implementation
    protected int valueSize(long handle, String key, boolean actualSize) {
        return 0;
    }

    @Implementation
    protected boolean isCompareBeforeSetEnabled() {
        // Compare-before-set and encryption are reported as off, whatever the instance was opened
        // with.
        return false;
    }

    @Implementation
    protected boolean isEncryptionEnabled() {
        return false;
    }

    @Implementation
    protected boolean isExpirationEnabled() {
        return false;
    }
}
