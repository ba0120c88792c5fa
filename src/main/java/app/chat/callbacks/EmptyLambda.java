/*
 * Provides shared no-argument function objects that do nothing and return Unit for any mode; NO_OP
 * and NO_OP_ALT differ only in their mode field.
 */
package app.chat.callbacks;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class EmptyLambda extends Lambda implements Function0 {
    public static final EmptyLambda NO_OP = new EmptyLambda(0,0);
    public static final EmptyLambda NO_OP_ALT = new EmptyLambda(0,1);
    public final int mode;
    public EmptyLambda(int arity, int mode) {
        super(arity);
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0: return Unit.INSTANCE;
            default: return Unit.INSTANCE;
        }
    }
}
