/*
 * Continuation frame for SaveUserInfoWorker.saveUserInfo in Kotlin's coroutine model: it stores
 * the resumed value, marks the label and re-enters saveUserInfo with itself.
 */
package app.data.sync;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ProfileContinuation extends ContinuationImpl {
    public final SaveUserInfoWorker owner;
    public int label;
    /**
     * Last value or failure passed to invokeSuspend.
     */
    public Object result;

    public ProfileContinuation(SaveUserInfoWorker ServiceImpl, ContinuationImpl contextCompat) {
        super(contextCompat);
        this.owner = ServiceImpl;
    }

    @Override
    public Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the call as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters with null as the first argument and this frame as the continuation, returning
        // saveUserInfo's result unchanged.
        return this.owner.saveUserInfo(null, this);
    }
}
