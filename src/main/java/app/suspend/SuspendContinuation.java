/*
 * Continuation used by GetFreeGameUseCase.execute. On resume it saves the result, sets the sign
 * bit of resumeFlags, and calls execute again with a null first argument and itself.
 */
package app.suspend;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {

    public Object result;
    public int resumeFlags;
    public final GetFreeGameUseCase getFreeGameUseCase;

    public SuspendContinuation(GetFreeGameUseCase getFreeGameUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.getFreeGameUseCase = getFreeGameUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspending method that it is being resumed.
        resumeFlags |= Integer.MIN_VALUE;
        // The first argument is null on every resume; only this continuation carries the earlier
        // state.
        return getFreeGameUseCase.execute(null, this);
    }
}
