/*
 * Continuation used when an emit of SportHistoryFlow suspends. On resume it stores the result,
 * sets the top bit of resultState, and re-enters owner.emit with a null value and itself.
 */
package app.sport;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendCallContinuation extends ContinuationImpl {
    public final SportHistoryFlow owner;

    public Object result;

    public int resultState;

    public SuspendCallContinuation(SportHistoryFlow sportflow2, Continuation continuation) {
        super(continuation);
        this.owner = sportflow2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState = this.resultState | 0x80000000;
        return owner.emit(null, this);
    }
}
