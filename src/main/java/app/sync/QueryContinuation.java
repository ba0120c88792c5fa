/*
 * Keeps the suspended state of AiDietRepository.getLatestAdviceTime: the resume value, the label
 * and the saved owner. Resuming stores the value, marks state and re-enters getLatestAdviceTime
 * with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public AiDietRepository owner;

    public final AiDietRepository host;

    public QueryContinuation(AiDietRepository aiDietRepository, ContinuationImpl completion) {
        super(completion);
        host = aiDietRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.getLatestAdviceTime(this);
    }
}
