package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import app.flow2.d0_2
import app.flow2.h_2
import app.flow2.p_2

suspend fun <T> CoroutineScope.timedRunner(
    delayMs: Long,
    viewModel: StateViewModel,
    block: suspend () -> T
) {
    // With a positive delay the loading state is shown later by a separate job
    val loadingJob = if (delayMs > 0) {
        launch { viewModel.delayedLoad() }
    } else {
        viewModel.send(viewModel.state.value.copy(p_2(null)))
        null
    }

    // Every Throwable from block is logged and wrapped, so it is not rethrown here.
    val result: Result<T> = try {
        Result.success(block())
    } catch (e: Throwable) {
        Timber.Forest.q(e)
        Result.failure(e)
    }

    result.onSuccess { value ->
        loadingJob?.cancel(null)
        // State is updated before the event is sent, so listeners see the new state.
        viewModel.send(viewModel.state.value.copy(d0_2(value)))
        viewModel.sendEvent(SuccessEvent(value))
    }.onFailure { cause ->
        loadingJob?.cancel(null)
        viewModel.send(viewModel.state.value.copy(h_2(cause, null)))
        viewModel.sendEvent(FailureEvent(cause))
    }
}
