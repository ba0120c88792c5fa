/*
 * Continuation for PermanentRecordRepository.loadLatest. invokeSuspend stores the resumed value in
 * result and passes this object back into loadLatest.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadLatestContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public LoadLatestContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set while the step number in the lower bits of label is preserved.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadLatest(0L, null, this);
    }
}
