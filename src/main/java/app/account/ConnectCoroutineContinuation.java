/*
 * Lets ConnectCoroutine.process suspend and resume: ContinuationImpl keeps the caller's
 * continuation, and each resume stores the delivered value and re-enters process with this same
 * object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of ConnectCoroutine.process.
public final class ConnectCoroutineContinuation extends ContinuationImpl {
    public final ConnectCoroutine owner;
    public int label;
    public Object result;

    public ConnectCoroutineContinuation(ConnectCoroutine connectCoroutine, ContinuationImpl continuation) {
        super(continuation);
        this.owner = connectCoroutine;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged before process runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
