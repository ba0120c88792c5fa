/*
 * Lets AgentHandler.process suspend and resume: ContinuationImpl keeps the caller's continuation,
 * and each resume stores the value and re-enters process with this object.
 */
package app.account;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspend state of AgentHandler.process.
public final class AgentHandlerContinuation extends ContinuationImpl {
    public final AgentHandler owner;
    public int label;
    public Object result;

    public AgentHandlerContinuation(AgentHandler agentHandler, ContinuationImpl continuation) {
        super(continuation);
        this.owner = agentHandler;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits unchanged before process runs again.
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
