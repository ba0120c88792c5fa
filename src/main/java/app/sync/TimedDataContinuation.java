/*
 * Holds suspended state for DataRepository2.getAllHrData, keeping the repository, an object, a
 * Date and a long across suspensions.
 */
package app.sync;

import java.util.Date;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedDataContinuation extends ContinuationImpl {

    public DataRepository2 L$0;
    public Object L$1;
    public Date L$2;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public TimedDataContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption before getAllHrData is called again with this frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllHrData(0L, this);
    }
}
