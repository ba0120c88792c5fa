/*
 * Keeps the suspended state of SportGoalEmitter.emit, which is only the resume value and the
 * label. Resuming stores the value, marks state and calls emit again with this object.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResolveContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final SportGoalEmitter host;

    public ResolveContinuation(SportGoalEmitter sportGoalEmitter, Continuation completion) {
        super(completion);
        host = sportGoalEmitter;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.emit(null, this);
    }
}
