/*
 * Continuation for RemindContinuation.requestChat: it keeps the resumed result, flips a flag bit
 * and re-enters requestChat with null arguments and itself as the continuation.
 */
package com.daltenix.ctc;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChatContinuation extends ContinuationImpl {
    public Function2 function;
    public Object result;
    public int stateFlags;
    public final RemindContinuation this$0;

    public ChatContinuation(RemindContinuation remindContinuation, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = remindContinuation;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // ORing in Integer.MIN_VALUE sets only the sign bit, so flags 1 become 0x80000001 and the
        // lower bits are kept.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.this$0.requestChat(null, null, null, this);
    }
}
