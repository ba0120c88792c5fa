/*
 * Continuation for SportRepository.uploadSport, keeping a long and the repository across
 * suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TimedSuspendContinuation extends ContinuationImpl {
    public long J$0;
    public SportRepository L$0;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public TimedSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption by Kotlin coroutine convention; uploadSport is called
        // with 0 and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadSport(0L, this);
    }
}
