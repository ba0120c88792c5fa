/*
 * Holds suspended state for DataRepository2.getTwoBpData, keeping a Date, a TemperatureRecord, a
 * List and two longs between suspensions.
 */
package app.sync;

import healthrecord.TemperatureRecord;
import java.util.Date;
import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListSyncContinuation3 extends ContinuationImpl {

    public Object L$0;
    public Date L$1;
    public TemperatureRecord L$2;
    public List L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public ListSyncContinuation3(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, and result holds the delivered value, before
        // getTwoBpData is called again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getTwoBpData(null, this);
    }
}
