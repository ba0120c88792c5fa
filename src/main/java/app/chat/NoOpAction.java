/*
 * Four shared Function0 instances that do nothing and return Unit. id picks a switch branch, but
 * every branch gives the same result, so the instances are interchangeable.
 */
package app.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NoOpAction extends Lambda implements Function0 {

    public static final NoOpAction noopFirst = new NoOpAction(0, 0);
    public static final NoOpAction noopSecond = new NoOpAction(0, 1);
    public static final NoOpAction noopThird = new NoOpAction(0, 2);
    public static final NoOpAction noopFourth = new NoOpAction(0, 3);
    public final int id;

    /**
     * The first argument is the Lambda arity, and all four shared instances pass 0.
     */
    public NoOpAction(int i, int id) {
        super(i);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
