/*
 * Continuation object used by LazyViewModel.loadData. When the awaited work finishes, it stores
 * the result, marks itself as resuming and calls loadData again with itself.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LazyViewModel this$0;

    public ResumeContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the highest bit, so a label of 1 becomes 1 | Integer.MIN_VALUE. By Kotlin's
        // coroutine convention, this tells loadData to reuse this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadData(0L, null, this);
    }
}
