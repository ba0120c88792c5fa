/*
 * Keeps PressureDao.load's state across a suspension: invokeSuspend stores the result, sets the
 * sign bit of label and calls load again with this continuation.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public PressureDao savedDao;
    public long savedValue;
    public Object result;
    public int label;
    public final PressureDao this$0;

    public SuspendingContinuation(PressureDao pressureDao, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pressureDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.load(0L, this);
    }
}
