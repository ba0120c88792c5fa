/*
 * Keeps the suspended state of DataRepository2.processFlow, including two untyped values, an
 * index, a time and an iterator, so that a loop can pick up again after suspending.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowMapContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public DataRepository2 owner;

    public Object first;

    public Object second;

    public int index;

    public long time;

    public Iterator iterator;

    public final DataRepository2 host;

    public FlowMapContinuation(DataRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        host = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Marks the frame as resumed before re-entering processFlow with this object.
        state |= Integer.MIN_VALUE;
        return host.processFlow(0L, null, null, this);
    }
}
