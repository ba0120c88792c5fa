/*
 * Suspension state for DatabaseHolder.saveSportRecord, with fields for a DatabaseHolder and a
 * SportRecord. invokeSuspend stores the resumed value and calls the static saveSportRecord again
 * with the repository and this object.
 */
package app.data.dao;

import com.pritezo.melritec.pro.model.data.SportRecord;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SportRecordContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public SportRecord L$1;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public SportRecordContinuation(DatabaseHolder repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Raising the sign bit leaves the step number in the lower bits of label intact.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.saveSportRecord(this.repository, 0L, null, this);
    }
}
