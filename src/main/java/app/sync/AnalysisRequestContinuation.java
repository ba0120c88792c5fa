/*
 * Saves the suspended state of AdRepository.fetchDataCollectionInfo. It keeps the repository in
 * L$0 and the reached step in label between resumptions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AnalysisRequestContinuation extends ContinuationImpl {

    public AdRepository L$0;
    public Object result;
    public int label;
    public final AdRepository this$0;

    public AnalysisRequestContinuation(AdRepository adRepository, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = adRepository;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set here marks the frame as resuming before the method is called again with
        // it.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchDataCollectionInfo(null, null, null, this);
    }
}
