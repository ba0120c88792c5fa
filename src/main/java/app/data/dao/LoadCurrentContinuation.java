/*
 * Holds the resume state of a suspended LazyViewModel.loadCurrent call. invokeSuspend stores the
 * resumed value and re-enters loadCurrent with null and this object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCurrentContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LazyViewModel dao;

    public LoadCurrentContinuation(LazyViewModel dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit. A state of 2 becomes -2147483646.
        this.state |= Integer.MIN_VALUE;
        return this.dao.loadCurrent(null, this);
    }
}
