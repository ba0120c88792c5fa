/*
 * Holds suspended state for SportRepository.loadDetail, saving the repository and one long across
 * each suspension.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayedLoadContinuation extends ContinuationImpl {

    public SportRepository L$0;
    public long J$0;
    public Object result;
    public int label;
    public final SportRepository this$0;

    public DelayedLoadContinuation(SportRepository sportRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = sportRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label to flag a resumption, then re-enters loadDetail with this
        // frame.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadDetail(0L, this);
    }
}
