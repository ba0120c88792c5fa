package app.api;

public final class SuspendStateG extends xf.c_2 {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateG(vf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Flags label with the sign bit; the remaining bits still record the step.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedRequestWithArg(null, 0L, null, this);
    }
}
