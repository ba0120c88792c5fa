/*
 * Continuation frame for UploadUserInfoWorker.uploadUserInfo in Kotlin's coroutine model: it
 * records the resumed value, marks the label and re-enters uploadUserInfo with itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidateContinuation extends ContinuationImpl {
    public final UploadUserInfoWorker owner;
    public int label;
    /**
     * Value or failure from the most recent resume.
     */
    public Object result;

    public ValidateContinuation(UploadUserInfoWorker uploadWorker, ContinuationImpl contextCompat) {
        super(contextCompat);
        this.owner = uploadWorker;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters uploadUserInfo with null as its first argument and this frame as the
        // continuation, and returns whatever that call returns.
        return this.owner.uploadUserInfo(null, this);
    }
}
