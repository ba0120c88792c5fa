/*
 * Keeps HealthConnectRepository.syncSteps's locals between suspension points. On resume,
 * invokeSuspend saves the result, flags label's sign bit, and calls syncSteps again with this
 * object and null or 0 for the other arguments, so the fields here carry its state.
 */
package app.healthconnect;

// syncSteps 挂起时保存的状态
public final class SyncStepsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object first;
    public Object second;
    public Object third;
    public TimeWindow window;
    public long time;
    public Object result;
    public int label;
    public final HealthConnectRepository repository;

    public SyncStepsContinuation(HealthConnectRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HealthConnectRepository.syncSteps(this.repository, null, 0L, null, null, this);
    }
}
