package app.flow

import kotlinx.coroutines.delay
import app.flow2.p_2

suspend fun StateViewModel.delayedLoad() {
    // If the job is cancelled within this second, no loading state is sent.
    delay(1000)
    send(state.value.copy(p_2(null)))
}
