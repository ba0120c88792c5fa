/*
 * Another continuation for MappingCollector.map, again holding only the step counter and the
 * resume value.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepoSuspendContinuationD extends ContinuationImpl {
    public int label;
    public Object result;
    public final MappingCollector this$0;

    public RepoSuspendContinuationD(MappingCollector owner, Continuation<? super RepoSuspendContinuationD> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE keeps the step bits and marks this call as a resumption of
        // map, which receives null and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.map(null, this);
    }
}
