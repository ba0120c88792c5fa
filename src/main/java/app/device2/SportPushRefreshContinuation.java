/*
 * Carries a suspended refresh call on repository. The three untyped saved slots keep its locals
 * across suspensions, while result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SportPushRepository.refresh.
public final class SportPushRefreshContinuation extends ContinuationImpl {
    public Object savedFirst;
    public Object savedSecond;
    public Object savedThird;
    public Object result;
    public int label;
    public final SportPushRepository repository;

    public SportPushRefreshContinuation(SportPushRepository sportPushRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sportPushRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume of this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.refresh(this);
    }
}
