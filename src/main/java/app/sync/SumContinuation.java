/*
 * Keeps the suspended state of DataRepository2.sumValues, with two untyped values, an index, a
 * time and an iterator, so that summing can continue after a suspension.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SumContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public DataRepository2 owner;

    public Object first;

    public Object second;

    public int index;

    public long time;

    public Iterator iterator;

    public final DataRepository2 host;

    public SumContinuation(DataRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        host = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // Marks this frame as resumed before re-entering sumValues with it.
        state |= Integer.MIN_VALUE;
        return host.sumValues(0L, null, null, this);
    }
}
