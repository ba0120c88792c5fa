/*
 * Continuation for PermanentRecordRepository.loadSyncInfo. invokeSuspend saves the resumed value
 * in result and hands this object back to loadSyncInfo.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadSyncInfoContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public LoadSyncInfoContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit leaves the lower step bits of label as they were.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadSyncInfo(0L, null, this);
    }
}
