/*
 * Resume state for LazyViewModel.setFlag. resumeValue takes the resumed value, repository saves a
 * boolean local, and result saves a LazyViewModel reference.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlagContinuation extends ContinuationImpl {
    public Object resumeValue;
    public boolean repository;
    public LazyViewModel result;
    public final LazyViewModel owner;
    public int label;

    public FlagContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.resumeValue = obj;
        this.label |= Integer.MIN_VALUE;
        // Calls setFlag again with false and this object.
        return owner.setFlag(false, this);
    }
}
