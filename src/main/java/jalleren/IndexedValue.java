/*
 * Immutable pairing of a CoroutineScopeSong value with its position, stored in i.
 */
package jalleren;

import app.util.result.CoroutineScopeSong;

public final class IndexedValue {
    public final CoroutineScopeSong value;
    public final int i;
    public IndexedValue(CoroutineScopeSong value, int position) {
        this.i = position;
        this.value = value;
    }
}
