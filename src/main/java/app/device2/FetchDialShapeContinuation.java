/*
 * Keeps the resume point and resumed value of a suspended fetchDialShape call, and re-enters that
 * method on repository when invokeSuspend runs.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcRepository.fetchDialShape.
public final class FetchDialShapeContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AigcRepository repository;

    public FetchDialShapeContinuation(AigcRepository aigcRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = aigcRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resume, not a fresh fetch.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchDialShape(this);
    }
}
