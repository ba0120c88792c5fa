/*
 * Keeps the suspended state of AiDietRepository.getDietEntities: the resume value, the label in
 * state, and the saved owner and date. Resuming stores the value, marks state and calls
 * getDietEntities again with this object.
 */
package app.sync;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateStoreContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final AiDietRepository host;

    public AiDietRepository owner;

    public Date date;

    public DateStoreContinuation(AiDietRepository aiDietRepository, ContinuationImpl completion) {
        super(completion);
        host = aiDietRepository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.getDietEntities(null, this);
    }
}
