/*
 * Keeps the suspended state of SportRecordPagingSource.writePage: the resume value, the label and
 * three saved counters, index, count and total. Resuming stores the value, marks state and
 * re-enters writePage with this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public int index;

    public int count;

    public int total;

    public final SportRecordPagingSource host;

    public WriteContinuation(SportRecordPagingSource sportRecordPagingSource, ContinuationImpl completion) {
        super(completion);
        host = sportRecordPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return host.writePage(null, 0, this);
    }
}
