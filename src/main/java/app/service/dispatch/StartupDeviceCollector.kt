/*
 * Takes the current device holder's connector from the app entry point's device scope and filters
 * its client messages by CoreMessageKeys and MessagePredicate. It maps them with MessageMapper,
 * shares the stream while collected and emits each result into ContactsFlowHolder, suspending
 * while collection lasts.
 */
package app.service.dispatch

import app.connector.CoreMessageKeys
import app.di.appEntryPoint
import app.filter.MessageMapper
import app.filter.MessagePredicate
import app.util.shareWhileCollected
import kotlinx.coroutines.CoroutineScope

class StartupDeviceCollector(
    private val owner: ServiceOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        appEntryPoint(owner.context).deviceScope.value.holder.current.connector()
            .client.messages
            .filterWithKey(CoreMessageKeys)
            .filter(MessagePredicate)
            .map(MessageMapper)
            .shareWhileCollected()
            .collect(ContactsFlowHolder)
    }
}
