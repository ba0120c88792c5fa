/*
 * Continuation frame for SaveRecordWorker.saveRecord in Kotlin's coroutine model: it stores the
 * resumed value, marks the label and calls saveRecord again with itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoverContinuation extends ContinuationImpl {
    public final SaveRecordWorker owner;
    public int label;
    /**
     * Holds the value or failure handed in by the last resume.
     */
    public Object result;

    public LoverContinuation(SaveRecordWorker ServiceImpl, ContinuationImpl contextCompat) {
        super(contextCompat);
        this.owner = ServiceImpl;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument, with this frame as the continuation; whatever
        // saveRecord returns is passed straight back.
        return this.owner.saveRecord(null, this);
    }
}
