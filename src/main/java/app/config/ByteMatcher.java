/*
 * RxJava predicate that passes only items whose narrowed byte value equals the stored byte, so 300
 * matches 44.
 */
package app.config;

import io.reactivex.rxjava3.functions.Predicate;

public final class ByteMatcher implements Predicate {
    public final byte value;

    public ByteMatcher(byte value) {
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        return ((Number) item).byteValue() == this.value;
    }
}
