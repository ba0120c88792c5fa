/*
 * Holds suspended state for DataRepository2.getSleepData. It keeps a Date, a HeartRateRecord, a
 * List and two longs so the work resumes with its values intact.
 */
package app.sync;

import healthrecord.HeartRateRecord;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DateListSyncContinuation extends ContinuationImpl {

    public Object L$0;
    public Date L$1;
    public HeartRateRecord L$2;
    public List L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public DateListSyncContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marking the sign bit lets the re-entered getSleepData tell this resumption apart from a
        // new call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSleepData(null, this);
    }
}
