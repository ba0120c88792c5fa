/*
 * Continuation that lets PlatformAuthUseCase.authorize resume after suspending. invokeSuspend
 * stores the resumed value in result, sets the sign bit of label and calls authorize again with a
 * null first argument and this object. The label bit and the stored result are the only state it
 * changes before handing control back.
 */
package app.auth;

import cn.sharesdk.framework.Platform;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FillUserContinuation extends ContinuationImpl {
    public PlatformAuthUseCase L$0;
    public Object L$1;
    public Platform L$2;
    public Object result;
    public int label;
    public final PlatformAuthUseCase this$0;

    public FillUserContinuation(PlatformAuthUseCase platformAuthUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = platformAuthUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.authorize(null, this);
    }
}
