package app.coroutine;

/**
 * Resumes BookFragmentCallback.run; offset and owner are held here so they are still set after
 * each suspension point.
 */
public final class ContinuationEighth extends continuation.ContinuationImpl {
    public Object result;
    public final BookFragmentCallback outer;
    public BookFragmentCallback owner;
    public int label;
    public long offset;

    public ContinuationEighth(BookFragmentCallback bookFragmentCallback, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = bookFragmentCallback;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
