/*
 * Resume state for SuspendHelper.emit. result receives the resumed value, label tracks the resume
 * point, and repository is the SuspendHelper whose emit is re-entered.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PressureRepoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendHelper repository;

    public PressureRepoContinuation(SuspendHelper suspendKHelper, Continuation continuation) {
        super(continuation);
        this.repository = suspendKHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Resumes by calling emit with a null value and this object, after flagging label.
        return repository.emit((Object) null, this);
    }
}
