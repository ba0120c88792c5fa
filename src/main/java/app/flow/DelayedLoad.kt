package app.flow

import kotlinx.coroutines.delay
import com.airbnb.mvrx.Loading
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState

suspend fun StateViewModel<Any?>.delayedLoad() {
    // If the job is cancelled within this second, no loading state is sent.
    delay(1000)
    state.value = (state.value as AsyncState<*>).copy(Loading(null))
}

/**
 * Suspending forms of StateViewModel.emit/send for Kotlin callers (the Java methods take the
 * continuation as a plain parameter): emit replaces the state, send puts a one-shot event on the
 * event stream, suspending until every current collector has taken it (none: returns at once).
 */
suspend fun <S> StateViewModel<S>.emit(value: S) {
    state.emit(value)
}

suspend fun StateViewModel<*>.send(event: Any?) {
    events.emit(event)
}
