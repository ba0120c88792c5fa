/*
 * Resume state for SleepDao.saveSleepRecord. It keeps the record being saved, a DAO reference and
 * a timestamp between suspensions.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SleepRecordContinuation extends ContinuationImpl {
    public Object result;
    public SleepDao repository;
    public SleepRecordBean record;
    public long timestamp;
    public final SleepDao owner;
    public int label;

    public SleepRecordContinuation(SleepDao sleepDao, Continuation continuation) {
        super(continuation);
        this.owner = sleepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Setting the sign bit of label keeps its resume point in the low bits, then
        // saveSleepRecord runs again with zero and null arguments.
        return SleepDao.saveSleepRecord(owner, 0L, null, this);
    }
}
