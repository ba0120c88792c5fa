/*
 * Read-only map entry pairing a string key with a weak reference to a ConnectCoroutine, built as
 * snapshot entries by WeakValueMap.entrySet.
 */
package app.cache;

import app.data.callables.ConnectCoroutine;

import java.util.Map;

public final class CacheEntry implements Map.Entry {

    public final String key;
    public final KeyedWeakReference value;

    public CacheEntry(String str, KeyedWeakReference keyedWeakReference) {
        this.key = str;
        this.value = keyedWeakReference;
    }

    @Override // java.util.Map.Entry
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheEntry)) {
            return false;
        }
        CacheEntry cacheEntry = (CacheEntry) obj;
        // Reference equality goes through KeyedWeakReference.equals, so two entries match when
        // their keys match and their live referents share an identifier.
        return this.key.equals(cacheEntry.key) && this.value.equals(cacheEntry.value);
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        return this.key;
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        // Yields null once the referent has been collected.
        return (ConnectCoroutine) this.value.get();
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // A non-ConnectCoroutine argument fails this cast before the UnsupportedOperationException
        // below.
        ConnectCoroutine newValue = (ConnectCoroutine) obj;
        throw new UnsupportedOperationException("Not implemented");
    }
}
