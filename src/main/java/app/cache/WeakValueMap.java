/*
 * Maps string keys to ConnectCoroutine values held only weakly, backed by a HashMap of
 * KeyedWeakReference. Writes go through store, which wraps the value and then purges entries whose
 * referents were collected; remove, size and isEmpty purge as well. Reads unwrap the reference and
 * treat a cleared one as absent, and entrySet and values return fresh copies holding only live
 * referents. keySet alone exposes the backing map directly.
 */
package app.cache;

import app.data.callables.ConnectCoroutine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class WeakValueMap implements Map {

    /**
     * Values are always KeyedWeakReference, since put and putAll both go through store, which the
     * casts below rely on.
     */
    public final HashMap map;
    public final SessionHandler guard;

    public WeakValueMap() {
        SessionHandler guard;
        guard = new SessionHandler(0);
        this.map = new HashMap<>();
        this.guard = guard;
    }

    // Drops entries whose referent has been garbage collected.
    public final void purgeCleared() {
        Iterator<Map.Entry> iterator = this.map.entrySet().iterator();
        while (iterator.hasNext()) {
            // Removal goes through the iterator so the HashMap is not modified behind it.
            if (((KeyedWeakReference) iterator.next().getValue()).get() == null) {
                iterator.remove();
            }
        }
    }

    @Override // java.util.Map
    public final ConnectCoroutine get(Object key) {
        // Null both for an absent key and for a collected referent.
        KeyedWeakReference ref = (KeyedWeakReference) this.map.get(key);
        if (ref != null) {
            return (ConnectCoroutine) ref.get();
        }
        return null;
    }

    public final void store(String key, ConnectCoroutine value) {
        HashMap map = this.map;
        this.guard.getClass();
        map.put(key, new KeyedWeakReference(value));
        // Purging after every insert makes each write scan the whole map.
        purgeCleared();
    }

    @Override // java.util.Map
    public final void clear() {
        this.map.clear();
    }

    @Override // java.util.Map
    public final boolean containsKey(Object key) {
        // A key whose value was collected but not yet purged reports false.
        return this.map.containsKey(key) && get(key) != null;
    }

    @Override // java.util.Map
    public final boolean containsValue(Object value) {
        for (KeyedWeakReference weakReference : (Collection<KeyedWeakReference>) this.map.values()) {
            ConnectCoroutine deviceConnection = (ConnectCoroutine) weakReference.get();
            // Non-ConnectCoroutine arguments never match; a live referent matches when its
            // identifier() result is the same object as the argument's.
            if (value instanceof ConnectCoroutine) {
                if (deviceConnection == null || deviceConnection.identifier() != ((ConnectCoroutine) value).identifier()) {
                    continue;
                } else {
                    return true;
                }
            }
        }
        return false;
    }

    @Override // java.util.Map
    public final Set entrySet() {
        // Each entry gets a new KeyedWeakReference, so changing the returned set leaves the map
        // untouched.
        HashSet newSet = new HashSet<>();
        for (Map.Entry entry : (Set<Map.Entry>) this.map.entrySet()) {
            KeyedWeakReference weakReference = (KeyedWeakReference) entry.getValue();
            if (weakReference.get() != null) {
                String str = (String) entry.getKey();
                ConnectCoroutine value = (ConnectCoroutine) weakReference.get();
                this.guard.getClass();
                KeyedWeakReference key = new KeyedWeakReference((Object) value);
                newSet.add(new CacheEntry(str, key));
            }
        }
        return newSet;
    }

    @Override // java.util.Map
    public final boolean isEmpty() {
        // Purging first lets a map holding only collected values report empty.
        purgeCleared();
        return this.map.isEmpty();
    }

    @Override // java.util.Map
    public final Set keySet() {
        // Not purged, so it may list keys whose values are already collected.
        return this.map.keySet();
    }

    @Override // java.util.Map
    public final Object put(Object obj, Object obj2) {
        String str = (String) obj;
        ConnectCoroutine deviceConnection = (ConnectCoroutine) obj2;
        store(str, deviceConnection);
        // Returns the value just stored, not the previous one.
        return deviceConnection;
    }

    @Override // java.util.Map
    public final void putAll(Map from) {
        for (Map.Entry entry : (Set<Map.Entry>) from.entrySet()) {
            store((String) entry.getKey(), (ConnectCoroutine) entry.getValue());
        }
    }

    @Override // java.util.Map
    public final Object remove(Object key) {
        // The removed referent, or null when the key was absent or its value collected.
        KeyedWeakReference value = (KeyedWeakReference) this.map.remove(key);
        purgeCleared();
        if (value != null) {
            return (ConnectCoroutine) value.get();
        }
        return null;
    }

    @Override // java.util.Map
    public final int size() {
        purgeCleared();
        return this.map.size();
    }

    @Override // java.util.Map
    public final Collection values() {
        // A fresh list of live referents in the backing map's iteration order.
        ArrayList list = new ArrayList();
        for (KeyedWeakReference weakReference : (Collection<KeyedWeakReference>) this.map.values()) {
            if (weakReference.get() == null) {
                continue;
            } else {
                list.add((ConnectCoroutine) weakReference.get());
            }
        }
        return list;
    }
}
