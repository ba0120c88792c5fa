/*
 * Bridges the DFU state source into a channel flow, rendering each value.
 */
package app.device.background

import app.flow.toChannelFlow

internal suspend fun BookFragmentCallback.internalDfuStatusCollector() {
    dfuViewModel.state.source.toChannelFlow().collect {
        renderDfuSource(it)
    }
}
