/*
 * Collects the holder's flows and passes each emission to a ResultHandler wrapping the same
 * holder.
 */
package app.dial.custom

import app.ui.bridge.ResultHandler

internal suspend fun dialPushCollectLambda(pushViewModel: LocationHolder) {
    val stateFlow = pushViewModel.flowHolder.flows
    val resultHandler = ResultHandler(17, pushViewModel)
    stateFlow.collect(resultHandler)
}
