package app.dial.custom;

import app.download2.DownloadProgress;
import app.ui.handlers.ChatStateCallback;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class DfuFlowContinuation extends ContinuationImpl {
    public Object error;
    public int label;
    public Object pending;
    public FlowCollector flowCollector;
    public DownloadProgress result;
    public final ChatStateCallback owner;

    public DfuFlowContinuation(ChatStateCallback owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.error = obj;
        // Setting the sign bit of `label` tells `emit` that it is being resumed with this object
        // rather than called fresh.
        this.label |= Integer.MIN_VALUE;
        return owner.emit(null, this);
    }
}
