/*
 * Renders every DFU view model state as it is emitted.
 */
package app.device.background

internal suspend fun BookFragmentCallback.observeDfu() {
    dfuViewModel.states.collect {
        renderDfuState(it)
    }
}
