/*
 * Reruns the login sync with the current user id whenever the AIGC state or device info emits.
 * collectLatest cancels an unfinished run when a new value arrives.
 */
package app.device2

import app.host.ScopeHolder
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

class SyncTrigger(
    private val viewModel: DeviceManagerImpl,
    private val scope: ScopeHolder
) {
    suspend fun run() {
        combine(
            viewModel.aigcStateFlow,
            viewModel.deviceConnector.deviceInfoFlow()
        ) { state, _ -> state?.userId }
            .collectLatest(LoginReporter(viewModel, scope)::invoke)
    }
}
