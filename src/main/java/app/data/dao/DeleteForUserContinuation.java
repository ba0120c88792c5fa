/*
 * Suspension state for MenstruationDao.deleteForUser. Resuming stores the incoming value in result
 * and calls deleteForUser again with this object as its continuation.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteForUserContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final MenstruationDao repository;

    public DeleteForUserContinuation(MenstruationDao repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the lower bits of label, the step number, unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.repository.deleteForUser(0L, this);
    }
}
