/*
 * Continuation for DraviRelRepositoryImpl.fetchTtsInfo, holding just the resume value and the step
 * counter.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSuspendContinuationH extends ContinuationImpl {
    public Object result;
    public int label;
    public final DraviRelRepositoryImpl this$0;

    public RepoSuspendContinuationH(DraviRelRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin coroutine convention, the sign bit tells fetchTtsInfo that it is being
        // resumed.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchTtsInfo(null, this);
    }
}
