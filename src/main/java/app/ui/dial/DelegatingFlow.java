/*
 * Flow that passes collection on to a w0_2 source, wrapping the downstream collector in a
 * SuspendCaseDispatcher whose case number depends on kind. collect returns the delegate's
 * suspension marker or Unit.
 */
package app.ui.dial;

import app.ui.handlers.SuspendCaseDispatcher;

import Sf.w0_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DelegatingFlow implements Flow {
    public final int kind;
    public final w0_2 delegate;

    public DelegatingFlow(w0_2 flowSource, int kind) {
        this.kind = kind;
        this.delegate = flowSource;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation frame) {
        // Kind 0 wraps the collector with case 7, and any other kind with case 18;
        // SuspendCaseDispatcher chooses its behaviour from that number.
        switch (this.kind) {
            case 0:
                SuspendCaseDispatcher suspendCaseDispatcher = new SuspendCaseDispatcher(flowCollector, 7);
                Object collectResult = this.delegate.a(suspendCaseDispatcher, frame);
                // COROUTINE_SUSPENDED is passed through so the caller suspends as well; any other
                // result from the delegate is replaced by Unit, since collect completes with no
                // value.
                return collectResult == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult : Unit.INSTANCE;
            default:
                SuspendCaseDispatcher suspendCaseDispatcher2 = new SuspendCaseDispatcher(flowCollector, 18);
                Object collectResult2 = this.delegate.a(suspendCaseDispatcher2, frame);
                return collectResult2 == CoroutineSingletons.COROUTINE_SUSPENDED ? collectResult2 : Unit.INSTANCE;
        }
    }
}
