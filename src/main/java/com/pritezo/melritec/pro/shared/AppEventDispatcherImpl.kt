/*
 * Routes application events to a collector through one channel owned by this singleton; flowEvent
 * is the only receiving end.
 */
package com.pritezo.melritec.pro.shared

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@Singleton
class AppEventDispatcherImpl @Inject constructor(
    private val externalScope: CoroutineScope,
) : AppEventDispatcher {

    /**
     * Unbuffered rendezvous channel: each send suspends until a collector of flowEvent takes the
     * event.
     */
    private val channel = Channel<AppEvent>()
    /**
     * Each event goes to exactly one collector; several collectors split the events between them
     * rather than each getting a copy.
     */
    override val flowEvent: Flow<AppEvent> = channel.receiveAsFlow()

    override suspend fun dispatch(event: AppEvent) {
        channel.send(event)
    }

    override suspend fun dispatchNoBlock(event: AppEvent) {
        // Send in the external scope so the caller does not wait for a receiver
        externalScope.launch {
            channel.send(event)
        }
    }
}
