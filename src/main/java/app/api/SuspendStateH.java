package app.api;

public final class SuspendStateH extends xf.c_2 {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateH(vf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label without touching the step held in its low bits.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedQueryWithArg(null, 0L, null, this);
    }
}
