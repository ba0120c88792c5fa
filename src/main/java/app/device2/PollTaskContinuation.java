/*
 * Carries a suspended pollAigcTask call. savedRepository and the two strings keep its locals
 * across the suspension, and resuming goes through the static AigcRepository.pollAigcTask with
 * repository first.
 */
package app.device2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of AigcRepository.pollAigcTask.
public final class PollTaskContinuation extends ContinuationImpl {
    public AigcRepository savedRepository;
    public String savedFirst;
    public String savedSecond;
    public Object result;
    public int label;
    public final AigcRepository repository;

    public PollTaskContinuation(AigcRepository aigcRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.repository = aigcRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume rather than a new poll.
        this.label |= Integer.MIN_VALUE;
        return AigcRepository.pollAigcTask(this.repository, null, null, this);
    }
}
