package app.coroutine;

/**
 * Resumes BookFragmentCallback.runStep; label and result carry progress, and state keeps the
 * pressure record between suspension points.
 */
public final class ContinuationSeventh extends continuation.ContinuationImpl {
    public Object result;
    public int label;
    public final BookFragmentCallback owner;
    public healthrecord.PressureRecord state;

    public ContinuationSeventh(BookFragmentCallback bookFragmentCallback, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bookFragmentCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0L, null, this);
    }
}
