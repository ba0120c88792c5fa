/*
 * Screen state lives in a private MutableStateFlow, and screens only see a read-only view of it,
 * so state changes go through execute. Each execute call applies the reducer twice. The first time
 * is synchronous, with Loading. The second runs in a viewModelScope coroutine with the outcome.
 * Earlier calls are not cancelled, so when two overlap, whichever finishes last writes its result
 * last.
 */
package app.dispatch

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.github.syleza.mvrx.Async
import com.github.syleza.mvrx.Fail
import com.github.syleza.mvrx.Loading
import com.github.syleza.mvrx.Success
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Base of the Hilt view models that hold one Mavericks-style state (a data class of Async
 * fields) beside their SavedStateHandle: subclasses pass the initial state to the constructor,
 * screens collect [stateFlow], and [execute] runs a suspend block, writing its Loading, Success
 * or Fail into the state through a reducer.
 */
abstract class AigcResultSource<S : Any>(
    initialState: S,
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Private, so subclasses can change state only through execute's reducer updates.
     */
    private val mutableState = MutableStateFlow(initialState)
    val stateFlow: StateFlow<S> = mutableState.asStateFlow()

    /**
     * Sets Loading at once, then Success with the block's value or Fail with what it threw
     * (a cancellation is not a failure and is passed on).
     */
    @JvmSuppressWildcards
    protected fun <T> execute(block: suspend () -> T, reducer: S.(Async<T>) -> S): Job {
        // update applies the reducer against the current value in a compare-and-set loop, so a
        // concurrent write is retried rather than lost.
        mutableState.update { it.reducer(Loading()) }
        return viewModelScope.launch {
            val result: Async<T> = try {
                Success(block())
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                Fail(e)
            }
            mutableState.update { it.reducer(result) }
        }
    }
}
