/*
 * Resumes StravaRepositoryImpl.authorize after a suspension, keeping an ApiService in value
 * between steps. invokeSuspend saves the result, sets the sign bit of stateBits and calls
 * authorize with this object.
 */
package app.correction;

import app.api.ApiService;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValueContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public ApiService value;
    public final StravaRepositoryImpl owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.authorize(this);
    }

    public ValueContinuation(StravaRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
