/*
 * Continuation used by AskPolicyViewMode.execute to keep the state of a suspended call: the resume
 * result, the flags and a current mode. When resumed, it stores the result, marks the resume and
 * calls execute again with itself.
 */
package app.policy;

import com.pritezo.melritec.pro.ui.policy.AskPolicyViewMode;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PolicyViewModeContinuation extends ContinuationImpl {

    public Object result;
    public int resumeFlags;
    public AskPolicyViewMode currentMode;
    public final AskPolicyViewMode viewMode;

    public PolicyViewModeContinuation(AskPolicyViewMode askPolicyViewMode, ContinuationImpl continuationImpl) {
        // The caller's continuation is passed to the base class so that execute's final result
        // returns to that caller.
        super(continuationImpl);
        this.viewMode = askPolicyViewMode;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspending method that it is being resumed.
        resumeFlags |= Integer.MIN_VALUE;
        return viewMode.execute(this);
    }
}
