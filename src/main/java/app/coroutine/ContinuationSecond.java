package app.coroutine;

/**
 * Resumes DeviceState.run; offset and owner keep their values across suspension points.
 */
public final class ContinuationSecond extends continuation.ContinuationImpl {
    public Object result;
    public final DeviceState outer;
    public DeviceState owner;
    public int label;
    public long offset;

    public ContinuationSecond(DeviceState deviceState, continuation.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = deviceState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, so run reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.outer.run(0L, this);
    }
}
