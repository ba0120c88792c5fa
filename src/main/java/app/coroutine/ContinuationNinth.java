package app.coroutine;

/**
 * Resumes StateReducer.runStep; label and result carry progress, and state keeps the temperature
 * record between steps.
 */
public final class ContinuationNinth extends continuation.ContinuationImpl {
    public Object result;
    public int label;
    public final StateReducer owner;
    public healthrecord.TemperatureRecord state;

    public ContinuationNinth(StateReducer stateReducer, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = stateReducer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0L, null, this);
    }
}
