/*
 * Continuation for PermanentRecordRepository.loadItems. Resuming saves the incoming value in
 * result and calls loadItems again with this same object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadItemsContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public LoadItemsContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes; the lower bits keep the current step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadItems(0L, null, this);
    }
}
