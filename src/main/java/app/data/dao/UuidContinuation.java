/*
 * Suspension state for DatabaseHolder.saveSportDetail, with fields for a DatabaseHolder, an
 * Object, a UUID and an int. invokeSuspend keeps the resumed value in result and calls the static
 * saveSportDetail again with the repository and this object.
 */
package app.data.dao;

import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public Object L$1;

    public UUID L$2;

    public int I$0;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public UuidContinuation(DatabaseHolder repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit keeps the lower bits of label, which hold the step, as they were.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.saveSportDetail(this.repository, 0L, null, null, 0, this);
    }
}
