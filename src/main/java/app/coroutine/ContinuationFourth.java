package app.coroutine;

/**
 * Resumes CodecConfig.run; offset and owner are kept here so they survive each suspension.
 */
public final class ContinuationFourth extends continuation.ContinuationImpl {
    public Object result;
    public final CodecConfig outer;
    public CodecConfig owner;
    public int label;
    public long offset;

    public ContinuationFourth(CodecConfig codecConfig, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = codecConfig;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
