/*
 * Carries a suspended submitEditTask call on service. savedService and savedText keep its locals
 * across the suspension, while result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcServiceImpl.submitEditTask.
public final class SubmitEditTaskContinuation extends ContinuationImpl {
    public AigcServiceImpl savedService;
    public String savedText;
    public Object result;
    public int label;
    public final AigcServiceImpl service;

    public SubmitEditTaskContinuation(AigcServiceImpl aigcServiceImpl, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.service = aigcServiceImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume, not a new submission.
        this.label |= Integer.MIN_VALUE;
        return this.service.submitEditTask(null, null, null, this);
    }
}
