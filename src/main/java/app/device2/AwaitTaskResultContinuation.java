/*
 * Carries a suspended awaitTaskResult call on service. savedService, the two strings and
 * savedCount keep that call's locals across the suspension, while result and label hold the
 * resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcServiceImpl.awaitTaskResult.
public final class AwaitTaskResultContinuation extends ContinuationImpl {
    public AigcServiceImpl savedService;
    public String savedFirst;
    public String savedSecond;
    public int savedCount;
    public Object result;
    public int label;
    public final AigcServiceImpl service;

    public AwaitTaskResultContinuation(AigcServiceImpl aigcServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = aigcServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so awaitTaskResult reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.awaitTaskResult(null, null, this);
    }
}
