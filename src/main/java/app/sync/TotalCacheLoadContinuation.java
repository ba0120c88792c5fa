/*
 * Continuation frame for a suspended SportRepository.getUnuploadedCount call; on resumption it
 * stores the result, flags the label and re-enters that method with itself.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TotalCacheLoadContinuation extends ContinuationImpl {
    public SportRepository savedRepository;
    public long savedValue;
    public int savedIndex;
    public Object result;
    public int label;
    public final SportRepository repository;

    public TotalCacheLoadContinuation(SportRepository repository, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call for the state machine
        this.label |= Integer.MIN_VALUE;
        // Resuming re-enters getUnuploadedCount with 0L and this same frame, so the repository
        // call works from the state stored on the frame.
        return this.repository.getUnuploadedCount(0L, this);
    }
}
