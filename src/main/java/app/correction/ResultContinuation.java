/*
 * Resumes StravaRepositoryImpl.refreshToken. invokeSuspend stores the result, sets the sign bit of
 * stateBits and calls refreshToken again with this object, which holds no other saved state.
 */
package app.correction;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl
{
    public int stateBits;
    public Object result;
    public final StravaRepositoryImpl owner;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.stateBits |= Integer.MIN_VALUE;
        return this.owner.refreshToken(this);
    }

    public ResultContinuation(StravaRepositoryImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }
}
