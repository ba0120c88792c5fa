/*
 * Holds suspended state for DataRepository2.getHealthData. The repository, a Date, a long and an
 * int survive each suspension here.
 */
package app.sync;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateSyncContinuation extends ContinuationImpl {

    public DataRepository2 L$0;
    public Date L$1;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public DateSyncContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, and result carries the value that the awaited step
        // produced.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getHealthData(0L, this);
    }
}
