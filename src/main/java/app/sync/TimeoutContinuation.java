/*
 * Keeps the suspended state of SyncHolder.sync: the resume value, the label and a saved timeout.
 * Resuming stores the value, marks state and re-enters sync with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimeoutContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public long timeout;

    public final SyncHolder host;

    public TimeoutContinuation(SyncHolder syncHolder, ContinuationImpl completion) {
        super(completion);
        host = syncHolder;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.sync(this);
    }
}
