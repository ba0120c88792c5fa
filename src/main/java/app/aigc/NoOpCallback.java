/*
 * Accepts a code and a message, ignores both and returns Unit; INSTANCE is a single shared copy of
 * this two-argument callback.
 */
package app.aigc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class NoOpCallback extends Lambda implements Function2 {
    public static final NoOpCallback INSTANCE = new NoOpCallback(2);
    public NoOpCallback(int arity) { super(arity); }
    @Override
    public Object invoke(Object code, Object msg) {
        return Unit.INSTANCE;
    }
}
