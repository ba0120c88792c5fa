/*
 * Resume state for HeartRateDao.loadIterator. It keeps the iterator, a HeartRateRecordBean, a
 * TimedIntEntity, a timestamp and a DAO reference alive between suspensions while label tracks
 * progress.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.HeartRateRecordBean;

import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import health.entity.TimedIntEntity;

public final class HeartRateIteratorContinuation extends ContinuationImpl {
    public Object result;
    public Iterator iterator;
    public HeartRateDao repository;
    public HeartRateRecordBean summary;
    public TimedIntEntity tempDetails;
    public long timestamp;
    public final HeartRateDao owner;
    public int label;

    public HeartRateIteratorContinuation(HeartRateDao heartRateDao, Continuation continuation) {
        super(continuation);
        this.owner = heartRateDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching its low bits, then re-enters loadIterator
        // with zero and null arguments.
        this.label |= Integer.MIN_VALUE;
        return HeartRateDao.loadIterator(owner, 0L, null, this);
    }
}
