/*
 * Continuation frame for SuspendCaseDispatcher.process: when resumed it saves the result, flags
 * the label and calls process again with itself as the continuation.
 */
package app.aigc.edit;

import app.ui.handlers.SuspendCaseDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
	public Object result;
	public int label;
	/**
	 * Dispatcher whose process method this frame re-enters on every resumption.
	 */
	public final SuspendCaseDispatcher owner;

	public SuspendingContinuation(final SuspendCaseDispatcher $owner, Continuation $completion) {
		super($completion);
		this.owner = $owner;
	}

	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Sign bit marks the call as a resumption of this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.process(null, this);
	}
}
