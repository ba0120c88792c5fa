/*
 * Runs block while moving the view model's AsyncState through Loading to Success or Fail, then
 * emits a DataMessage or ErrorMessage event. With a positive delay, Loading comes from a launched
 * delayedLoad job that waits one second and is cancelled once block ends, so a block that finishes
 * sooner never shows Loading.
 */
package app.flow

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.Success
import com.pritezo.melritec.pro.ui.base.viewmodel.AsyncState

suspend fun <T> CoroutineScope.timedRunner(
    delayMs: Long,
    viewModel: StateViewModel<Any?>,
    block: suspend () -> T
) {
    // With a positive delay the loading state is shown later by a separate job
    val loadingJob = if (delayMs > 0) {
        launch { viewModel.delayedLoad() }
    } else {
        // A zero or negative delay sets Loading at once; the cast needs the current state to be an
        // AsyncState.
        viewModel.state.value = (viewModel.state.value as AsyncState<T>).copy(Loading(null))
        null
    }

    // Cancellation is rethrown; every other Throwable from block is logged and wrapped.
    val result: Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Timber.Forest.e(e)
        Result.failure(e)
    }

    // The loading job is cancelled before the result is written, so a pending delayed Loading
    // cannot replace Success or Fail.
    result.onSuccess { value ->
        loadingJob?.cancel(null)
        viewModel.state.value = (viewModel.state.value as AsyncState<T>).copy(Success(value))
        viewModel.events.emit(DataMessage(value))
    }.onFailure { cause ->
        loadingJob?.cancel(null)
        viewModel.state.value = (viewModel.state.value as AsyncState<T>).copy(Fail(cause, null))
        viewModel.events.emit(ErrorMessage(cause))
    }
}
