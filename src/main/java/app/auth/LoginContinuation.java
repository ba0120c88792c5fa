/*
 * Continuation for PlatformAuthUseCase.checkPlatformValid. On resume, it stores the resumed value
 * in result, sets the sign bit of label and re-enters checkPlatformValid with a null first
 * argument and this object.
 */
package app.auth;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoginContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PlatformAuthUseCase this$0;

    public LoginContinuation(PlatformAuthUseCase platformAuthUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = platformAuthUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkPlatformValid(null, this);
    }
}
