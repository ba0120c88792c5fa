/*
 * Resume state for SleepDao.loadSleepDetails. It saves the iterator, a SleepRecordBean, a
 * SleepDetailEntity, a SleepDao and a timestamp across suspensions, with label marking the resume
 * point.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.SleepRecordBean;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import health.entity.SleepDetailEntity;

public final class SleepIteratorContinuation extends ContinuationImpl {
    public Object result;
    public SleepRecordBean iterator;
    /**
     * Despite the names, repository holds the Iterator and iterator holds the SleepRecordBean.
     */
    public Iterator repository;
    public SleepDetailEntity summary;
    public SleepDao tempDetails;
    public long timestamp;
    public final SleepDao owner;
    public int label;

    public SleepIteratorContinuation(SleepDao sleepDao, Continuation continuation) {
        super(continuation);
        this.owner = sleepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters loadSleepDetails with zero and null arguments and this object.
        return SleepDao.loadSleepDetails(owner, 0L, null, this);
    }
}
