/*
 * Suspension state for MenstruationDao.saveTimeline, with fields for a MenstruationDao, an Object
 * and a long. invokeSuspend stores the resumed value and calls the static saveTimeline again with
 * the repository and this object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThreeArgContinuation extends ContinuationImpl {
    public MenstruationDao L$0;

    public Object L$1;

    public long J$0;

    public Object result;

    public int label;

    public final MenstruationDao repository;

    public ThreeArgContinuation(MenstruationDao repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit of label is raised; the lower bits keep the current step.
        this.label |= Integer.MIN_VALUE;
        return MenstruationDao.saveTimeline(this.repository, 0L, null, null, null, this);
    }
}
