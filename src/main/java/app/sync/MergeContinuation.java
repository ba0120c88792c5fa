/*
 * Keeps the suspended state of AiDietRepository.getDietSummary: the resume value, the label, and
 * three object references that carry values across suspensions. Resuming stores the value, marks
 * state and re-enters getDietSummary with only this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class MergeContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final AiDietRepository host;

    public MergeContinuation(AiDietRepository aiDietRepository, ContinuationImpl completion) {
        super(completion);
        host = aiDietRepository;
    }

    public Ref.ObjectRef first;

    public Ref.ObjectRef second;

    public Ref.ObjectRef third;

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.getDietSummary(this);
    }
}
