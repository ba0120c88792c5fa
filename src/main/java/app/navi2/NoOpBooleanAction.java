/*
 * Single-argument callback that takes a Boolean, ignores its value and returns Unit. The unboxing
 * cast still throws on null or non-Boolean input.
 */
package app.navi2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpBooleanAction extends Lambda implements Function1 {
    public static final NoOpBooleanAction INSTANCE = new NoOpBooleanAction(1);

    @Override
    public final Object invoke(Object value) {
        ((Boolean) value).booleanValue();
        return Unit.INSTANCE;
    }

    public NoOpBooleanAction(int arity) {
        super(arity);
    }
}
