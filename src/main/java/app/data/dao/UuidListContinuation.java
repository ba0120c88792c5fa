/*
 * Suspension state for DatabaseHolder.saveDetails, with fields for a DatabaseHolder, a UUID and a
 * List. Resuming saves the incoming value in result and calls the static saveDetails again with
 * the repository and this same object.
 */
package app.data.dao;

import java.util.List;
import java.util.UUID;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidListContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public UUID L$1;

    public List L$2;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public UuidListContinuation(DatabaseHolder repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is raised; the step number in the lower bits of label survives the
        // resume.
        this.label |= Integer.MIN_VALUE;
        return DatabaseHolder.saveDetails(this.repository, null, null, this);
    }
}
