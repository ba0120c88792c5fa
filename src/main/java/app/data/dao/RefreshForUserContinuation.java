/*
 * Holds the resume state of a suspended LazyViewModel.refreshForUser call. invokeSuspend stores
 * the resumed value and re-enters refreshForUser with 0L, null and this object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshForUserContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LazyViewModel dao;

    public RefreshForUserContinuation(LazyViewModel dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low 31 bits, so a state of 3 becomes -2147483645.
        this.state |= Integer.MIN_VALUE;

        return this.dao.refreshForUser(0L, null, this);
    }
}
