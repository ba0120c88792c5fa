/*
 * Holds suspended state for DataRepository2.fetchStringResult, keeping three objects, a String and
 * a long across suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StringResultContinuation extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public Object L$2;
    public String L$3;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public StringResultContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered fetchStringResult sees a resumption with result
        // filled in.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchStringResult(null, this);
    }
}
