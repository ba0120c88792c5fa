/*
 * Continuation for DataRepository2.getBloodPressureData that keeps two long slots, an object slot,
 * a Date, a BloodPressureRecord and a List with the step counter, so the call can continue where
 * it suspended.
 */
package app.sync;

import java.util.Date;
import java.util.List;

import healthrecord.BloodPressureRecord;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateRangeSuspendContinuation extends ContinuationImpl {
    public long J$0;
    public long J$1;
    public Object L$0;
    public Date L$1;
    public BloodPressureRecord L$2;
    public List L$3;
    public int label;
    public Object result;
    public final DataRepository2 this$0;

    public DateRangeSuspendContinuation(DataRepository2 owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption; re-entry passes null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getBloodPressureData(null, this);
    }
}
