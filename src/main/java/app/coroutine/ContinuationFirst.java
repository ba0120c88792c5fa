package app.coroutine;

/**
 * Resumes DeviceState.runStep; label and result carry the state between suspensions, and state
 * keeps the record across them.
 */
public final class ContinuationFirst extends continuation.ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceState owner;
    public healthrecord.BloodPressureRecord state;

    public ContinuationFirst(DeviceState deviceState, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = deviceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells runStep that this call is a resumption, not a fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.owner.runStep(0L, null, this);
    }
}
