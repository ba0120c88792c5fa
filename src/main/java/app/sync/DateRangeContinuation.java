/*
 * Keeps the suspended state of DataRepository2.collectRange, including an AnswerStore, a date, a
 * time, an iterator and an index, so that an iteration can continue after a suspension.
 */
package app.sync;

import app.store.AnswerStore;
import java.util.Date;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public final DataRepository2 host;

    public DataRepository2 owner;

    public AnswerStore range;

    public Date date;

    public long time;

    public Iterator iterator;

    public int index;

    public DateRangeContinuation(DataRepository2 repository, ContinuationImpl continuation) {
        super(continuation);
        host = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        // The sign bit tells collectRange, by the usual coroutine convention, that this frame is
        // being resumed rather than started.
        state |= Integer.MIN_VALUE;
        return host.collectRange(0L, null, this);
    }
}
