/*
 * Continuation for a suspend call on LocalDao. When resumed, it stores the result, sets the sign
 * bit of label and calls owner.e again with itself.
 */
package app.di;

import app.sync2.LocalDao;

public final class SuspendContinuationImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LocalDao owner;

    public SuspendContinuationImpl(LocalDao localDao, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = localDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.e(null, this);
    }
}
