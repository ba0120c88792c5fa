package app.config;

import io.reactivex.rxjava3.functions.Predicate;

/**
 * Matches a Number whose byte value equals the stored byte, so 300 matches 44 after narrowing.
 */
public final class ByteMatcher implements Predicate {
    public final byte queryParameters;

    public ByteMatcher(byte b) {
        this.queryParameters = b;
    }

    @Override
    public final boolean test(Object obj) {
        return ((Number) obj).byteValue() == this.queryParameters;
    }
}
