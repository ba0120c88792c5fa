package app.api;

public final class SuspendStateE extends xf.c_2 {
    public Object result;
    public int label;

    public SuspendStateE(vf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets the sign bit of label, leaving the step bits as they were.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitIdRequest(null, 0L, this);
    }
}
