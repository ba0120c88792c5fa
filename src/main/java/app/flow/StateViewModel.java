package app.flow;

import androidx.lifecycle.ViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds the current state plus a separate event stream for one-shot messages.
 */
public abstract class StateViewModel extends ViewModel {
    public final Sf.g0_2 stateFlow;
    public final kotlinx.coroutines.flow.StateFlow state;
    public final Rf.i_2 events;
    public final kotlinx.coroutines.flow.SharedFlow eventFlow;

    public StateViewModel(Object initialState) {
        this.state = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initialState);
        this.stateFlow = new Sf.g0_2(state);
        this.events = R4.b_2.a(0, 0, 7);
        this.eventFlow = kotlinx.coroutines.flow.FlowKt.asSharedFlow(this.events);
    }

    /**
     * Returns the suspension marker when delivery has to wait, and Unit otherwise.
     */
    public final Object send(Object value, Continuation continuation) {
        Object result = this.events.l(value, continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    /**
     * Always returns Unit, even if setting the value would suspend.
     */
    public final Unit emit(Object value, Continuation continuation) {
        this.state.e(value, continuation);
        Unit unit = Unit.INSTANCE;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        return unit;
    }
}
