package app.coroutine;

/**
 * Resumes RecognitionFlow.run; offset and owner are held here so they are still set when execution
 * resumes.
 */
public final class ContinuationSixth extends continuation.ContinuationImpl {
    public Object result;
    public final RecognitionFlow outer;
    public RecognitionFlow owner;
    public int label;
    public long offset;

    public ContinuationSixth(RecognitionFlow recognitionFlow, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = recognitionFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
