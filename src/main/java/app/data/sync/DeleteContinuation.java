/*
 * Continuation frame for DeleteRecordWorker.deleteRecord in Kotlin's coroutine model: it keeps the
 * owner, a label and the last resumed value, and re-enters deleteRecord with itself when resumed.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public final DeleteRecordWorker owner;
    /**
     * Tracks the suspension point; its sign bit is set on every resume.
     */
    public int label;
    public Object result;

    public DeleteContinuation(DeleteRecordWorker ServiceImpl2, ContinuationImpl contextCompat) {
        super(contextCompat);
        this.owner = ServiceImpl2;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Passes null as the first argument and this frame as the continuation; the return value,
        // possibly a suspension marker, goes back to the resumer.
        return this.owner.deleteRecord(null, this);
    }
}
