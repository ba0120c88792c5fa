/*
 * Holds the resume state of a suspended LazyViewModel.updateForUser call. invokeSuspend stores the
 * resumed value and re-enters updateForUser with 0L, null and this object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UpdateForUserContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final LazyViewModel dao;

    public UpdateForUserContinuation(LazyViewModel dao, ContinuationImpl completion) {
        super(completion);
        this.dao = dao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit and keeps the low 31 bits, so a state of 1 becomes -2147483647.
        this.state |= Integer.MIN_VALUE;

        return this.dao.updateForUser(0L, null, this);
    }
}
