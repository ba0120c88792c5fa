/*
 * Continuation for PermanentRecordRepository.loadRecords. Resuming keeps the incoming value in
 * result and re-enters loadRecords with this object as its continuation.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadRecordsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public LoadRecordsContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR touches only the sign bit, so the lower bits still hold the step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadRecords(0L, null, this);
    }
}
