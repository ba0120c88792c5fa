/*
 * Continuation for SportRepository.getSportAttrInfo, keeping an object slot and a String across
 * suspensions.
 */
package app.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TextSuspendContinuation extends ContinuationImpl {
    public Object L$0;
    public String L$1;
    public int label;
    public Object result;
    public final SportRepository this$0;

    public TextSuspendContinuation(SportRepository owner, ContinuationImpl completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the sign bit set, a label of 1 becomes Integer.MIN_VALUE + 1, which marks a
        // resumption without losing the step.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.getSportAttrInfo(null, this);
    }
}
