/*
 * Lets AsrListener.process suspend and resume: ContinuationImpl keeps the caller's continuation,
 * and each resume stores the value and re-enters process with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AsrListener.process.
public final class AsrListenerContinuation extends ContinuationImpl {
    public final AsrListener owner;
    public int label;
    public Object result;

    public AsrListenerContinuation(AsrListener asrListener, ContinuationImpl continuation) {
        super(continuation);
        this.owner = asrListener;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged before process runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
