/*
 * Suspension state for MenstruationDao.updateRange, with two Object fields and a long. Resuming
 * stores the value in result and calls the static updateRange again with the repository and this
 * object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PairContinuation extends ContinuationImpl {
    public Object L$0;

    public Object L$1;

    public long J$0;

    public Object result;

    public int label;

    public final MenstruationDao repository;

    public PairContinuation(MenstruationDao repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is raised; the step number in the lower bits is kept.
        this.label |= Integer.MIN_VALUE;
        return MenstruationDao.updateRange(this.repository, 0L, null, null, this);
    }
}
