/*
 * Lets StateReducer.process suspend and resume: ContinuationImpl keeps the caller's continuation,
 * and each resume stores the value and re-enters process with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of StateReducer.process.
public final class StateReducerContinuation extends ContinuationImpl {
    public final StateReducer owner;
    public int label;
    public Object result;
    /**
     * Not set in this class; as a field it stays on this object between entries to process.
     */
    public StateReducer savedReducer;

    public StateReducerContinuation(StateReducer stateReducer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = stateReducer;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
