/*
 * A shared two-argument function that casts both arguments to Long and returns a Boolean from a
 * null-aware equality check, so two nulls compare true and 3L against 4L compares false.
 */
package app.sync2;

import kotlin.jvm.functions.Function2;

/**
 * Compares two user ids for equality.
 */
public final class LongEqualityFunction extends kotlin.jvm.internal.Lambda implements Function2 {
    /**
     * It keeps no state, so this one instance can be reused everywhere.
     */
    public static final LongEqualityFunction INSTANCE = new LongEqualityFunction(2);

    public LongEqualityFunction(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Boolean.valueOf(kotlin.jvm.internal.Intrinsics.areEqual((Long) obj, (Long) obj2));
    }
}
