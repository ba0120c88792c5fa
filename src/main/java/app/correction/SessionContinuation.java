/*
 * Saves the suspended state of StravaRepositoryImpl.requestToken, keeping only the service between
 * suspensions. invokeSuspend re-enters requestToken with four null arguments and this object, so
 * only the saved fields carry state across the resume.
 */
package app.correction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public StravaRepositoryImpl service;
    public final StravaRepositoryImpl owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.requestToken(null, null, null, null, this);
    }

    public SessionContinuation(StravaRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
