/*
 * Continuation for DraviRelRepositoryImpl.cacheTtsAudio, keeping an object slot and a DraviRelData
 * between suspensions.
 */
package app.sync;

import entity.DraviRelData;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProviderSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public DraviRelData L$1;
    public int label;
    public Object result;
    public final DraviRelRepositoryImpl this$0;

    public ProviderSuspendContinuation(DraviRelRepositoryImpl repo, ContinuationImpl completion) {
        super(completion);
        this.this$0 = repo;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption while the low bits still hold the
        // step reached.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cacheTtsAudio(null, this);
    }
}
