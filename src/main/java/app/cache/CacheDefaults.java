/*
 * Holds a shared type-0 MiscHelpers whose get() builds a WeakValueMap.
 */
package app.cache;

public abstract class CacheDefaults {

    public static final MiscHelpers DEFAULT = new MiscHelpers(0);
}
