/*
 * Keeps the state of a suspended BloodPressureDao.getSyncTime call. The repo and timeMillis fields
 * survive the wait, and invokeSuspend gives this object back to getSyncTime to continue.
 */
package app.data.dao;

public final class SyncTimeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public BloodPressureDao repo;
    public long timeMillis;
    public Object result;
    public int label;
    public final BloodPressureDao owner;

    public SyncTimeContinuation(BloodPressureDao bloodPressureDao, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = bloodPressureDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, getSyncTime reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getSyncTime(0L, this);
    }
}
