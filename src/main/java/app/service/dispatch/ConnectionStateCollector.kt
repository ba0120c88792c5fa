/*
 * Feeds each connection state from the device manager's state flow into a CoreMessageHandler in
 * connection mode (type 2), suspending while collection runs.
 */
package app.service.dispatch

import app.device2.DeviceManagerImpl
import kotlinx.coroutines.CoroutineScope

class ConnectionStateCollector(private val owner: ServiceOwner) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.deviceManager as DeviceManagerImpl).stateFlow.collect(CoreMessageHandler(owner, 2))
    }
}
