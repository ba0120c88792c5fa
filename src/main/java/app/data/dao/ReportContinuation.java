/*
 * Resume state for LazyViewModel.loadReport. result holds the resumed value and repository saves a
 * LazyViewModel reference between suspensions.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReportContinuation extends ContinuationImpl {
    public Object result;
    public LazyViewModel repository;
    public final LazyViewModel owner;
    public int label;

    public ReportContinuation(LazyViewModel lazyViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = lazyViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadReport with a zero argument once label's sign bit marks the resume.
        return owner.loadReport(0L, this);
    }
}
