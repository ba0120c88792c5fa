package app.coroutine;

/**
 * Resumes CodecConfig.runStep; label and result carry progress, and state keeps the heart-rate
 * record between steps.
 */
public final class ContinuationThird extends continuation.ContinuationImpl {
    public Object result;
    public int label;
    public final CodecConfig owner;
    public healthrecord.HeartRateRecord state;

    public ContinuationThird(CodecConfig codecConfig, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = codecConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0L, null, this);
    }
}
