/*
 * Lets AlarmAdapterHolder.process suspend and resume: ContinuationImpl keeps the caller's
 * continuation, and each resume stores the value and re-enters process with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AlarmAdapterHolder.process.
public final class AlarmAdapterHolderContinuation extends ContinuationImpl {
    public final AlarmAdapterHolder owner;
    public OpenAppParams params;
    public int label;
    public Object result;

    public AlarmAdapterHolderContinuation(AlarmAdapterHolder alarmAdapterHolder, ContinuationImpl continuation) {
        super(continuation);
        this.owner = alarmAdapterHolder;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
