/*
 * Holds the continuation state for SyncRepository.sync. It stores the resume result and the label,
 * and on resume it calls sync again with itself so that call continues from the saved label.
 */
package app.friend;

import app.sync2.SyncRepository;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SyncRepository this$0;

    public RepositoryContinuation(SyncRepository syncRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = syncRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark as resumed before re-entering the suspended call
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(null, this);
    }
}
