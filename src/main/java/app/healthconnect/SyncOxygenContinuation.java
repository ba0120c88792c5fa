/*
 * Keeps HealthConnectRepository.syncOxygen's locals between suspension points. On resume,
 * invokeSuspend saves the result, sets the sign bit of label to mark a resume, and calls
 * syncOxygen again with this object and null or 0 for the other arguments, so the fields here
 * carry its state.
 */
package app.healthconnect;

import com.pritezo.melritec.pro.shared.data.hc.HealthConnectSyncInfo;

// syncOxygen 挂起时保存的状态
public final class SyncOxygenContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object first;
    public Object second;
    public HealthConnectSyncInfo syncInfo;
    public TimeWindow window;
    public long time;
    public Object result;
    public int label;
    public final HealthConnectRepository repository;

    public SyncOxygenContinuation(HealthConnectRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return HealthConnectRepository.syncOxygen(this.repository, null, 0L, null, null, this);
    }
}
