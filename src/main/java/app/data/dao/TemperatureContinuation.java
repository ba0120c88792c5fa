/*
 * Keeps the state of a suspended SleepRepository.processTemperatureRecords call. The iterator, the
 * current TemperatureRecordBean in tb and the TimedFloatPairEntity in summary survive each
 * suspension, so record processing resumes at the same element.
 */
package app.data.dao;

import com.pritezo.melritec.pro.shared.data.bean.data.TemperatureRecordBean;

import health.entity.TimedFloatPairEntity;

import java.util.Iterator;

public final class TemperatureContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public SleepRepository repo;
    public Iterator iterator;
    public TemperatureRecordBean tb;
    public TimedFloatPairEntity summary;
    public long timeMillis;
    public Object result;
    public int label;
    public final SleepRepository owner;

    public TemperatureContinuation(SleepRepository sleepRepository, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = sleepRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags that processTemperatureRecords is being resumed with this continuation, not called
        // afresh.
        this.label |= Integer.MIN_VALUE;
        return SleepRepository.processTemperatureRecords(this.owner, 0L, null, this);
    }
}
