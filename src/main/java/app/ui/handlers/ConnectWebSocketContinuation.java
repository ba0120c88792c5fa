/*
 * Continuation for MainActivityObserver.connectWebSocket. On resume it stores the result, sets the
 * top bit of signBits and calls connectWebSocket again with a null first argument and itself.
 */
package app.ui.handlers;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConnectWebSocketContinuation extends ContinuationImpl {
    public final MainActivityObserver outer;
    public Object result;
    public int signBits;
    public MainActivityObserver owner;
    public String tag;

    public ConnectWebSocketContinuation(MainActivityObserver observer, Continuation continuation) {
        super(continuation);
        outer = observer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.signBits |= Integer.MIN_VALUE;
        return outer.connectWebSocket(null, this);
    }
}
