/*
 * Holds suspended state for DataRepository2.getAllStepSummary. An AnswerStore, an iterator, an
 * element in L$3 and a long survive each suspension.
 */
package app.sync;

import answer.AnswerStore;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListContinuation extends ContinuationImpl {

    public DataRepository2 L$0;
    public AnswerStore L$1;
    public Iterator L$2;
    public Object L$3;
    public long J$0;
    public Object result;
    public int label;
    public final DataRepository2 this$0;

    public ListContinuation(DataRepository2 dataRepository2, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = dataRepository2;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption before getAllStepSummary is re-entered with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getAllStepSummary(0L, null, this);
    }
}
