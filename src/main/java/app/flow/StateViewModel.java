/*
 * A base view model that pairs a current-state flow with a one-shot event flow. emit replaces the
 * state, and send delivers an event to the collectors present at that moment.
 */
package app.flow;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public abstract class StateViewModel<S> extends ViewModel {
    public final kotlinx.coroutines.flow.StateFlow<S> stateFlow;
    public final kotlinx.coroutines.flow.MutableStateFlow<S> state;
    public final kotlinx.coroutines.flow.MutableSharedFlow<Object> events;
    public final kotlinx.coroutines.flow.SharedFlow<Object> eventFlow;

    public StateViewModel(S initialState) {
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = kotlinx.coroutines.flow.FlowKt.asStateFlow(state);
        // With no replay and no buffer, send suspends until every current subscriber has taken the
        // event, and an event sent with no subscribers is lost.
        this.events = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);
    }

    /**
     * Passes COROUTINE_SUSPENDED through while slow collectors are still receiving, so the
     * caller's coroutine suspends; otherwise it returns Unit.
     */
    public final Object send(Object value, Continuation continuation) {
        Object result = this.events.emit(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * MutableStateFlow.emit does not suspend and ignores a value equal to the current state; Unit
     * is returned either way.
     */
    public final Unit emit(Object value, Continuation continuation) {
        this.state.emit((S) value, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
