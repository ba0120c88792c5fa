/*
 * Continuation for SportRepository.getSportRecord, keeping an object slot and a UUID across
 * suspensions.
 */
package app.sync;

import java.util.UUID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class UuidSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public UUID L$1;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public UuidSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resumption; getSportRecord is re-entered with null and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSportRecord(null, this);
    }
}
