/*
 * Keeps the resume point and resumed value of a suspended shouldShowEvaluatePopup call on service,
 * and re-enters that method when resumed.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcServiceImpl.shouldShowEvaluatePopup.
public final class EvaluatePopupContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AigcServiceImpl service;

    public EvaluatePopupContinuation(AigcServiceImpl aigcServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = aigcServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the method this is a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.service.shouldShowEvaluatePopup(null, this);
    }
}
