/*
 * Holds suspended state for DataRepository2.getAllTwoBpData, keeping two objects, an iterator, a
 * long and an int between suspensions.
 */
package app.sync;

import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation2 extends ContinuationImpl {

    public DataRepository2 L$0;
    public Object L$1;
    public Object L$2;
    public Iterator L$3;
    public long J$0;
    public int I$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public ListContinuation2(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption before getAllTwoBpData is called again.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllTwoBpData(0L, null, null, this);
    }
}
