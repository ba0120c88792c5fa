/*
 * Resume state for SleepDao.syncSleep. It saves two long locals (iterator and op), the DAO, four
 * untyped objects and a WeatherResponse while the sync is suspended.
 */
package app.data.dao;

import app.data.remote.WeatherResponse;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SleepSyncContinuation extends ContinuationImpl {
    public Object result;
    public long iterator;
    public SleepDao repository;
    public Object end;
    public Object summary;
    public Object item;
    public Object entry;
    public WeatherResponse tempDetails;
    public long op;
    public final SleepDao owner;
    public int label;

    public SleepSyncContinuation(SleepDao sleepDao, Continuation continuation) {
        super(continuation);
        this.owner = sleepDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Re-enters syncSleep with zero and null arguments, passing this object as continuation.
        return SleepDao.syncSleep(owner, 0L, null, this);
    }
}
