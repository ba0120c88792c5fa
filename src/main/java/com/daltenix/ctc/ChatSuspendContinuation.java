/*
 * Holds the state of one suspended RemindContinuation.sendChat call: the result it is resumed with
 * and a label for its progress.
 */
package com.daltenix.ctc;

import kotlin.jvm.functions.Function2;

// RemindContinuation.sendChat 挂起调用的续体，保存结果与状态标记。
public final class ChatSuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public Function2 callback;
    public int label;
    public final RemindContinuation owner;

    public ChatSuspendContinuation(RemindContinuation owner, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object object = result;
        this.result = object;
        // Setting the top bit keeps the low bits, so a label of 1 becomes 0x80000001 before
        // sendChat is re-entered with only this continuation and null for the other arguments.
        this.label = this.label | Integer.MIN_VALUE;
        return this.owner.sendChat(null, null, null, this);
    }
}
