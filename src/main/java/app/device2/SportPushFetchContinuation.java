/*
 * Carries a suspended fetch call on repository. savedRepository and savedText keep its locals
 * across the suspension, while result and label hold the resumed value and resume point.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SportPushRepository.fetch.
public final class SportPushFetchContinuation extends ContinuationImpl {
    public SportPushRepository savedRepository;
    public String savedText;
    public Object result;
    public int label;
    public final SportPushRepository repository;

    public SportPushFetchContinuation(SportPushRepository sportPushRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = sportPushRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so fetch reuses this object.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetch(null, this);
    }
}
