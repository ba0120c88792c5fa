/*
 * Continuation that holds the state of a suspended LaunchNavigationViewMode.continueLaunch call.
 * On resumption it records the result and re-enters continueLaunch with itself, so that function
 * can read label and result and carry on from where it stopped.
 */
package app.ui.handlers;

import com.pritezo.melritec.pro.ui.LaunchNavigationViewMode;

public final class LaunchNavigationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * State index read by continueLaunch. Its sign bit is set on every resumption.
     */
    public int label;
    public final LaunchNavigationViewMode navigationMode;
    public Object result;
    public LaunchNavigationViewMode viewMode;

    public LaunchNavigationContinuation(LaunchNavigationViewMode mode, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.navigationMode = mode;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as a resumption of the suspended function
        this.label |= Integer.MIN_VALUE;
        return this.navigationMode.continueLaunch(this);
    }
}
