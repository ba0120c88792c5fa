/*
 * Holds suspended state for DataRepository2.getAllBpData, saving two objects, a SleepRecordEntity
 * and a long across suspensions.
 */
package app.sync;

import health.entity.SleepRecordEntity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HealthRecordContinuation extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public SleepRecordEntity L$2;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public HealthRecordContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label so the re-entered getAllBpData sees a resumption, with result
        // holding the delivered value.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllBpData(null, this);
    }
}
