/*
 * Renders each view model state on the game push activity.
 */
package app.device.background

internal suspend fun GamePushActivity.loader() {
    viewModel.stateFlow.collect {
        renderState(it)
    }
}
