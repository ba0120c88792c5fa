package app.api;

public final class SuspendStateC extends xf.c_2 {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateC(vf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label while its low bits keep the current step.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedRequest(null, 0L, this);
    }
}
