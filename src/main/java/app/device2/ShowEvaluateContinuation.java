/*
 * Keeps the resume point and resumed value of a suspended shouldShowEvaluate call, and re-enters
 * that method on repository when resumed.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcRepository.shouldShowEvaluate.
public final class ShowEvaluateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AigcRepository repository;

    public ShowEvaluateContinuation(AigcRepository aigcRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = aigcRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells the method this is a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.shouldShowEvaluate(null, this);
    }
}
