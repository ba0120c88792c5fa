/*
 * Runs a caller-supplied suspend block in the caller's scope and reports its progress as an Async
 * state. The dirty flag is set by track and cleared only by a block that finishes. State moves
 * from Uninitialized to Loading on retry, then to Success or Fail; cancel stops the job and resets
 * to Uninitialized. Only one send runs at a time, because each retry cancels the previous job.
 */
package com.pritezo.melritec.pro.ui.device

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.airbnb.mvrx.Uninitialized
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Sends what the user edited on a device screen (a list kept by its view model) to the watch.
 * Edits only [track] that the watch's copy is out of date; the send runs when the screen asks for
 * it ([retry], e.g. when it is left), shows its progress on [flowState] and can be cancelled.
 */
class DeviceSetAction(
    private val scope: CoroutineScope,
    private val block: suspend () -> Unit,
) {

    /**
     * Exposed read-only through flowState, so only retry and cancel change it.
     */
    private val state = MutableStateFlow<Async<Unit>>(Uninitialized)
    val flowState: StateFlow<Async<Unit>> = state.asStateFlow()

    /**
     * True from an edit until the edited data has been sent.
     */
    @Volatile
    var isChanged = false
        private set

    private var job: Job? = null

    fun track() {
        isChanged = true
    }

    /**
     * Sends now; a send still running is cancelled first.
     */
    fun retry() {
        // The previous send is cancelled before the new one starts, so two sends never overlap.
        job?.cancel()
        state.value = Loading()
        job = scope.launch {
            try {
                block()
                // Cleared only after block returns normally; a failed or cancelled send leaves
                // isChanged true.
                isChanged = false
                state.value = Success(Unit)
            } catch (e: CancellationException) {
                // Rethrown so a cancelled send is not reported as Fail.
                throw e
            } catch (e: Throwable) {
                Timber.e(e)
                // The error is logged and kept in the state; isChanged stays true, so another
                // retry resends.
                state.value = Fail(e)
            }
        }
    }

    /**
     * Stops a running send; the edits stay marked as not sent.
     */
    fun cancel() {
        job?.cancel()
        job = null
        // Reset to Uninitialized rather than Fail, because stopping is not an error.
        state.value = Uninitialized
    }
}
