/*
 * Immutable pair of a Class and a BookFragmentCallback handler, both stored unchecked, nulls
 * included.
 */
package app.geo.model;

import load.BookFragmentCallback;

public final class TypeHandlerEntry {
    public final Class type;
    public final BookFragmentCallback handler;

    public TypeHandlerEntry(Class type, BookFragmentCallback handler) {
        this.type = type;
        this.handler = handler;
    }
}
