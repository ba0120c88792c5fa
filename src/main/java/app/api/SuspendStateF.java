package app.api;

public final class SuspendStateF extends xf.c_2 {
    public long elapsed;
    public Object result;
    public int label;

    public SuspendStateF(vf.e_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // Sets label's sign bit; its low bits keep the step the call resumes at.
        this.label |= Integer.MIN_VALUE;
        return LocationListener2.awaitTimedFetch(null, 0L, this);
    }
}
