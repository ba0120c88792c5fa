/*
 * Keeps the state of a suspended BloodPressureDao.insertRecords call. The entity, item, date,
 * timeMillis and index fields preserve its position between suspensions, and invokeSuspend resumes
 * the static method with this continuation.
 */
package app.data.dao;

import java.util.Date;

public final class InsertContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object entity;
    public Object item;
    public Date date;
    public long timeMillis;
    public int index;
    public Object result;
    public int label;
    public final BloodPressureDao owner;

    public InsertContinuation(BloodPressureDao bloodPressureDao, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = bloodPressureDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks resumption, and the lower bits keep the step number.
        this.label |= Integer.MIN_VALUE;
        return BloodPressureDao.insertRecords(this.owner, 0L, null, null, 0, this);
    }
}
