/*
 * Holds the resume data for LoversSyncViewModel.syncLoversState. On resumption it stores the
 * delivered result, sets the sign bit of label while keeping its lower bits, and calls that method
 * again with itself as the continuation.
 */
package com.pritezo.melritec.pro.ui.settings;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountBindContinuation extends ContinuationImpl {
    public Object result;
    public final LoversSyncViewModel owner;
    public int label;
    public LoversSyncViewModel state;

    public AccountBindContinuation(LoversSyncViewModel loversSyncViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = loversSyncViewModel;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.syncLoversState(this);
    }
}
