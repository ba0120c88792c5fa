/*
 * Resume state for LazyViewModel.loadSettings. It keeps the resumed value in result and a
 * LazyViewModel reference in repository.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SettingsContinuation extends ContinuationImpl {
    public Object result;
    public LazyViewModel repository;
    public final LazyViewModel owner;
    public int label;

    public SettingsContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // loadSettings takes only the continuation, so re-entry passes just this object.
        return owner.loadSettings(this);
    }
}
