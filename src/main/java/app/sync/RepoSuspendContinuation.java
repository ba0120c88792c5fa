/*
 * Continuation for MappingCollector.map that holds only the step counter and the resume value,
 * with no other saved state.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class RepoSuspendContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public RepoSuspendContinuation(MappingCollector owner, Continuation<? super RepoSuspendContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption by Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
