/*
 * Suspension state for DatabaseHolder.syncRecords, with typed fields for a DatabaseHolder, a List,
 * a Serializable, a Date and two Objects. Resuming records the incoming value in result and calls
 * syncRecords again with this object.
 */
package app.data.dao;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListDateContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public Object L$1;

    public List L$2;

    public Serializable L$3;

    public Object L$4;

    public Date L$5;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public ListDateContinuation(DatabaseHolder repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR marks the resume in the sign bit without touching the step number in the lower
        // bits.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.syncRecords(this.repository, 0L, null, null, this);
    }
}
