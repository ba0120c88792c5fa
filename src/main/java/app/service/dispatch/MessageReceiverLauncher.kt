/*
 * Reads the device connector's client messages, keeps those matching CoreMessageKeys, shares the
 * upstream while collected and hands each one to a CoreMessageHandler in tagged-message mode (type
 * 0).
 */
package app.service.dispatch

import app.connector.CoreMessageKeys
import app.device2.DeviceManagerImpl
import app.util.shareWhileCollected
import kotlinx.coroutines.CoroutineScope

class MessageReceiverLauncher(
    private val owner: ServiceOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (owner.deviceManager as DeviceManagerImpl).messenger.connector.client.messages
            .filterWithKey(CoreMessageKeys)
            .shareWhileCollected()
            .collect(CoreMessageHandler(owner, 0))
    }
}
