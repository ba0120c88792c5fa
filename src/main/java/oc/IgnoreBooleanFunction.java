/*
 * Single-argument function that casts its argument to Boolean, fails the Kotlin null check on
 * null, and otherwise returns Unit without using the value. INSTANCE is the one shared copy.
 */
package oc;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IgnoreBooleanFunction extends Lambda implements Function1 {
    public static final IgnoreBooleanFunction INSTANCE = new IgnoreBooleanFunction(1);

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullExpressionValue((Boolean) obj, "it");
        return Unit.INSTANCE;
    }

    public IgnoreBooleanFunction(int arity) {
        super(arity);
    }
}
