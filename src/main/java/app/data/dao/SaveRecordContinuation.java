/*
 * Continuation for PermanentRecordRepository.saveRecord. Resuming keeps the incoming value in
 * result and calls saveRecord again with this same object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveRecordContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public SaveRecordContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit changes here; the lower bits still name the current step.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveRecord(null, false, this);
    }
}
