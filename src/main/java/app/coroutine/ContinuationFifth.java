package app.coroutine;

/**
 * Resumes RecognitionFlow.runStep; label and result carry progress, and state keeps the oxygen
 * record between suspensions.
 */
public final class ContinuationFifth extends continuation.ContinuationImpl {
    public Object result;
    public int label;
    public final RecognitionFlow owner;
    public healthrecord.OxygenRecord state;

    public ContinuationFifth(RecognitionFlow recognitionFlow, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = recognitionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0L, null, this);
    }
}
