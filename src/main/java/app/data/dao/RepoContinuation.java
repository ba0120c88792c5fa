/*
 * Resume state for a SuspendHelper.emit call. It stores the resumed value in result and keeps the
 * suspension point in label.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHelper repository;

    public RepoContinuation(SuspendHelper suspendKHelper, Continuation continuation) {
        super(continuation);
        this.repository = suspendKHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // After setting the sign bit of label, calls emit again with null and itself.
        return repository.emit((Object) null, this);
    }
}
