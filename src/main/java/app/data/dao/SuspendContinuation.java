/*
 * Continuation for TemperatureDao.load: invokeSuspend stores the value the coroutine resumed with
 * in result, then calls owner.load again with 0 and this object, and returns whatever load
 * returns.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public TemperatureDao repository;
    public long offset;
    public Object result;
    public int stateBits;

    public final TemperatureDao owner;

    public SuspendContinuation(TemperatureDao dao, ContinuationImpl continuation) {
        super(continuation);
        this.owner = dao;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering load()
        this.stateBits |= Integer.MIN_VALUE;
        return owner.load(0, this);
    }
}
