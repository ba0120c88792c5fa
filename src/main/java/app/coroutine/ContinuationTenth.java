package app.coroutine;

/**
 * Resumes StateReducer.run; offset and owner are kept here so they survive each suspension.
 */
public final class ContinuationTenth extends continuation.ContinuationImpl {
    public Object result;
    public final StateReducer outer;
    public StateReducer owner;
    public int label;
    public long offset;

    public ContinuationTenth(StateReducer stateReducer, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = stateReducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
