/*
 * Saves the suspended state of StravaRepositoryImpl.getAccessToken, keeping the service and text
 * across a suspension. When the coroutine resumes, invokeSuspend re-enters that method with a null
 * argument and this object.
 */
package app.correction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class NamedContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public StravaRepositoryImpl service;
    public String text;
    public final StravaRepositoryImpl owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.getAccessToken(null, this);
    }

    public NamedContinuation(StravaRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
