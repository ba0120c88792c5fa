/*
 * Resume point for DatabaseHolder.processRecords, with fields for a DatabaseHolder, an Iterator
 * and a long. invokeSuspend hands this object back to processRecords so it continues where it
 * paused.
 */
package app.data.dao;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IteratorContinuation extends ContinuationImpl {
    public DatabaseHolder L$0;

    public Iterator L$1;

    public long J$0;

    public Object result;

    public int label;

    public final DatabaseHolder repository;

    public IteratorContinuation(DatabaseHolder repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Only the sign bit is raised; the step number in the lower bits of label survives.
        this.label |= Integer.MIN_VALUE;
        return this.repository.processRecords(0L, this);
    }
}
