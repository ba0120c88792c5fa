/*
 * Keeps the paused state of DatabaseHolder.updateLastDate, with fields for a DatabaseHolder and a
 * Date. Resuming runs invokeSuspend, which passes this same object back into updateLastDate.
 */
package app.data.dao;

import java.util.Date;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public Date L$1;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public DateContinuation(DatabaseHolder repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR raises only the sign bit of label, so the step number in the lower bits is left
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.updateLastDate(this.repository, this);
    }
}
