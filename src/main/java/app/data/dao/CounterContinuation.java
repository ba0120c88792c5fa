/*
 * Resume state for LazyViewModel.loadCounter. invokeSuspend stores the value it resumed with in
 * result, then calls loadCounter again with zero and itself as the continuation.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CounterContinuation extends ContinuationImpl {
    public Object result;
    public final LazyViewModel owner;
    public int label;

    public CounterContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return owner.loadCounter(0L, this);
    }
}
