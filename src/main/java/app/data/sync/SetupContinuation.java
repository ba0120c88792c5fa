/*
 * Continuation frame for FindByKeyWorker.findByKey in Kotlin's coroutine model: it keeps the
 * resumed value and label and calls findByKey again with itself as the continuation.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SetupContinuation extends ContinuationImpl {
    public final FindByKeyWorker owner;
    public int label;
    /**
     * Set from the argument of each invokeSuspend call.
     */
    public Object result;

    public SetupContinuation(FindByKeyWorker findLoverWorker, ContinuationImpl contextCompat) {
        super(contextCompat);
        this.owner = findLoverWorker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Null goes in as the first argument and this frame as the continuation; findByKey's
        // return value is passed back as is.
        return this.owner.findByKey(null, this);
    }
}
