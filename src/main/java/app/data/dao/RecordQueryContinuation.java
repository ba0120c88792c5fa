/*
 * Coroutine continuation for TemperatureDao.queryRecords that keeps two arguments, a start Date, a
 * start time and a type code between suspensions; invokeSuspend records the resume value and calls
 * queryRecords again with this object.
 */
package app.data.dao;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Date;

public final class RecordQueryContinuation extends ContinuationImpl {

    public Object firstArg;

    public Object secondArg;

    public Date startDate;

    public long startTime;

    public int typeCode;

    public Object resumeResult;

    public int resumeLabel;

    public final TemperatureDao owner;

    public RecordQueryContinuation(final TemperatureDao temperatureDao_Impl, final Continuation continuation) {
        super(continuation);
        owner = temperatureDao_Impl;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        this.resumeResult = obj;
        // Setting only the sign bit keeps the lower bits of the label unchanged across the
        // re-entry.
        resumeLabel |= Integer.MIN_VALUE;
        return TemperatureDao.queryRecords(owner, 0L, null, null, 0, this);
    }
}
