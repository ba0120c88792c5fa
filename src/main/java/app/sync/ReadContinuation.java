/*
 * Keeps the suspended state of SportRecordPagingSource.readPage, a static method that takes the
 * source explicitly: the resume value, the label and the saved owner. Resuming re-enters readPage
 * with host and this object.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReadContinuation extends ContinuationImpl {
    public Object result;

    public int state;

    public SportRecordPagingSource owner;

    public final SportRecordPagingSource host;

    public ReadContinuation(SportRecordPagingSource sportRecordPagingSource, ContinuationImpl completion) {
        super(completion);
        host = sportRecordPagingSource;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        result = $result;
        state |= Integer.MIN_VALUE;
        return SportRecordPagingSource.readPage(host, null, 0, this);
    }
}
