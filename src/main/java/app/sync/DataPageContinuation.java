/*
 * Holds suspended state for DataRepository2.getAllEcgData, saving the repository, an iterator and
 * a long so the call can continue after each suspension.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DataPageContinuation extends ContinuationImpl {

    public DataRepository2 L$0;
    public Iterator L$1;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public DataPageContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as a resumption, and result keeps the value passed back in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllEcgData(0L, null, this);
    }
}
