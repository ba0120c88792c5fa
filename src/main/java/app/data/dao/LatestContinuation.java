package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Resume state for LazyViewModel.loadLatest; here the field named repository holds the label, and
 * its sign bit marks a resume.
 */
public final class LatestContinuation extends ContinuationImpl {
    public Object result;
    public final LazyViewModel owner;
    public int repository;

    public LatestContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.repository |= Integer.MIN_VALUE;
        return owner.loadLatest(0L, null, this);
    }
}
