/*
 * Renders each view model event on the game push activity.
 */
package app.device.background

internal suspend fun GamePushActivity.observer() {
    viewModel.eventFlow.collect {
        renderEvent(it)
    }
}
