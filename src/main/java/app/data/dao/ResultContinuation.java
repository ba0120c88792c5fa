package app.data.dao;

import coroutine.context.e_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation state for SuspendHelper.emit while it is suspended.
 */
public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHelper this$0;

    public ResultContinuation(SuspendHelper suspendHelper, e_2 continuation) {
        super(continuation);
        this.this$0 = suspendHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells emit it is resuming this existing continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
