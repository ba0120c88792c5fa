/*
 * Carries a suspended store call on repository. savedList keeps a list across the suspension,
 * while result and label hold the resumed value and resume point.
 */
package app.device2;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SportPushRepository.store.
public final class SportPushStoreContinuation extends ContinuationImpl {
    public List savedList;
    public Object result;
    public int label;
    public final SportPushRepository repository;

    public SportPushStoreContinuation(SportPushRepository sportPushRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sportPushRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so store reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.store(null, this);
    }
}
