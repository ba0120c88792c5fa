/*
 * When resumed, this continuation stores the result, sets the top bit of label, and calls the
 * dispatcher's e with null and itself.
 */
package app.sync2;

import app.ui.handlers.SuspendCaseDispatcher;

public final class BondContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final SuspendCaseDispatcher dispatcher;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only bit 31 and keeps the lower bits, so a label of 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.dispatcher.e(null, this);
    }
    public BondContinuation(final SuspendCaseDispatcher dispatcher, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.dispatcher = dispatcher;
    }

}
