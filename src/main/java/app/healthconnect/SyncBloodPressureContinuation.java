/*
 * Keeps HealthConnectRepository.syncBloodPressure's locals between suspension points. On resume,
 * invokeSuspend saves the result, sets the sign bit of label to mark a resume, and calls
 * syncBloodPressure again with this object and null or 0 for the other arguments, so the fields
 * here carry its state.
 */
package app.healthconnect;

import com.pritezo.melritec.pro.shared.data.hc.HealthConnectSyncInfo;

// syncBloodPressure 挂起时保存的状态
public final class SyncBloodPressureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Object first;
    public Object second;
    public HealthConnectSyncInfo syncInfo;
    public TimeWindow window;
    public long time;
    public Object result;
    public int label;
    public final HealthConnectRepository repository;

    public SyncBloodPressureContinuation(HealthConnectRepository repository, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit keeps the step number in the lower bits while flagging that this
        // object is being resumed.
        this.label |= Integer.MIN_VALUE;
        return HealthConnectRepository.syncBloodPressure(this.repository, null, 0L, null, null, this);
    }
}
