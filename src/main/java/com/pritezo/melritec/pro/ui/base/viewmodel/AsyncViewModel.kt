/*
 * Gives subclasses launchAction, which runs a suspending block in its own coroutine and mirrors
 * its life in two flows. The state flow moves through Loading to Success or Fail and keeps the
 * last value for late collectors. The shared flow emits one event per outcome for one-off
 * reactions. Each state update copies AsyncState and replaces only its async field.
 */
package com.pritezo.melritec.pro.ui.base.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A view model that runs one action at a time for an [AsyncActionFragment]: the action's progress
 * is the lasting [flowState], its outcome also goes out once on [flowEvent].
 */
abstract class AsyncViewModel<T> : ViewModel() {

    private val state = MutableStateFlow(AsyncState<T>())
    val flowState: StateFlow<AsyncState<T>> = state.asStateFlow()

    /**
     * With no replay and no buffer, emit suspends until every current collector has taken the
     * event, and an event sent with no collector is lost.
     */
    private val events = MutableSharedFlow<AsyncEvent<T>>()
    val flowEvent: SharedFlow<AsyncEvent<T>> = events.asSharedFlow()

    /**
     * Runs [block] in the view model's scope. With a positive [delayMs] the loading state shows
     * only when the block takes longer than that.
     */
    protected fun launchAction(delayMs: Long = 0L, block: suspend () -> T) {
        viewModelScope.launch {
            runAction(delayMs, block)
        }
    }

    private suspend fun CoroutineScope.runAction(delayMs: Long, block: suspend () -> T) {
        // With a delay, the Loading update runs in a child job, which is cancelled if the block
        // finishes first. With a delay of 300 ms, a block of 100 ms never shows Loading.
        val loadingJob = if (delayMs > 0) {
            launch {
                delay(delayMs)
                state.value = state.value.copy(async = Loading())
            }
        } else {
            state.value = state.value.copy(async = Loading())
            null
        }
        // Every failure of the block is logged and reported, not rethrown.
        val result: Result<T> = try {
            Result.success(block())
        } catch (e: Throwable) {
            Timber.e(e)
            Result.failure(e)
        }
        // Cancelled before the outcome is written, so a late Loading cannot overwrite Success or
        // Fail.
        loadingJob?.cancel()
        result.onSuccess { value ->
            // The state changes before the event goes out, so listeners see the new state.
            state.value = state.value.copy(async = Success(value))
            events.emit(AsyncEvent.OnSuccess(value))
        }.onFailure { cause ->
            state.value = state.value.copy(async = Fail(cause))
            events.emit(AsyncEvent.OnFail(cause))
        }
    }
}
