/*
 * Suspension state for PermanentRecordRepository.saveMeasurement, with fields for a repository, a
 * long, three ints and two floats. invokeSuspend records the resumed value and re-enters
 * saveMeasurement with this object.
 */
package app.data.dao;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RangeContinuation extends ContinuationImpl {
    public PermanentRecordRepository L$0;

    public long J$0;

    public int I$0;

    public int I$1;

    public int I$2;

    public float F$0;

    public float F$1;

    public Object result;

    public int label;

    public final PermanentRecordRepository repository;

    public RangeContinuation(PermanentRecordRepository repository, ContinuationImpl $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The OR sets the sign bit of label and keeps the step number held in its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.repository.saveMeasurement(0L, 0, 0.0F, 0.0F, 0, 0, this);
    }
}
