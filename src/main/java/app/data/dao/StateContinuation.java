/*
 * Continuation for ChatStateCallback.handleState. Resuming saves the incoming value in result and
 * calls handleState again with this object.
 */
package app.data.dao;

import app.ui.handlers.ChatStateCallback;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final ChatStateCallback repository;

    public StateContinuation(ChatStateCallback repository, Continuation $completion) {
        super($completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit is set without altering the step number kept in the lower bits of label.
        this.label |= Integer.MIN_VALUE;
        return this.repository.handleState(null, this);
    }
}
