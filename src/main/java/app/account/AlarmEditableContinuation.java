/*
 * Lets AlarmEditable.process suspend and resume: ContinuationImpl keeps the caller's continuation,
 * and each resume stores the value and re-enters process with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AlarmEditable.process.
public final class AlarmEditableContinuation extends ContinuationImpl {
    public final AlarmEditable owner;
    public int label;
    public Object result;

    public AlarmEditableContinuation(AlarmEditable alarmEditable, ContinuationImpl continuation) {
        super(continuation);
        this.owner = alarmEditable;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged before process runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(null, this);
    }
}
