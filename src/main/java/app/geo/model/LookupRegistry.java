/*
 * Maps a key built from three classes to a LocationListener2 entry. register wraps the classes in
 * an AlarmEditable key and stores the entry while holding the cache's monitor, so writes from
 * several threads are serialized.
 */
package app.geo.model;

import app.transform.BufferTransformer;

import collection.LookupMap;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import keys.AlarmEditable;

import pipeline.ContactsErrorEvent;
import pipeline.LocationListener2;

public final class LookupRegistry {

    // Entrada que se guarda cuando no se registra ninguna.
    public static final LocationListener2 DEFAULT_ENTRY = new LocationListener2(Object.class, Object.class, Object.class,
                    Collections.singletonList(new ContactsErrorEvent(
                                    Object.class,
                                    Object.class,
                                    Object.class,
                                    Collections.EMPTY_LIST,
                                    new BufferTransformer(0),
                                    null)),
                    null);
    public final LookupMap cache;
    public final AtomicReference holder;

    public LookupRegistry() {
        this.cache = new LookupMap();
        this.holder = new AtomicReference();
    }

    /**
     * A null entry is replaced by DEFAULT_ENTRY, so this method never stores null.
     */
    public final void register(Class type, Class resultType, Class resultSet, LocationListener2 entry) {
        synchronized (this.cache) {
            this.cache.put(new AlarmEditable(type, resultType, resultSet),
                    entry == null ? DEFAULT_ENTRY : entry);
        }
    }
}
