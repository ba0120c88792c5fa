/*
 * Carries one suspended SettingsFlowAdapter.emit call: result receives the value it resumes with,
 * label holds its resume point, and adapter is the object whose emit is re-entered when
 * invokeSuspend runs.
 */
package app.device2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Resume state of SettingsFlowAdapter.emit.
public final class AdapterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SettingsFlowAdapter adapter;

    public AdapterEmitContinuation(SettingsFlowAdapter settingsFlowAdapter, Continuation continuation) {
        super(continuation);
        this.adapter = settingsFlowAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resume rather than a new emit call.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.emit(null, this);
    }
}
