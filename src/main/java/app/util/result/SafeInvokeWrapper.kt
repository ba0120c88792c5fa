/*
 * Sends one value on a channel and returns the outcome as a ChannelResult instead of throwing.
 */
package app.util.result

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

/**
 * The opt-in is needed because ChannelResult.success and closed are internal coroutine API.
 */
@OptIn(InternalCoroutinesApi::class)
class SafeInvokeWrapper(private val block: SendChannel<Any?>, private val input: Any?) {

    suspend operator fun invoke(): ChannelResult<Unit> {
        return try {
            block.send(input)
            ChannelResult.success(Unit)
        } catch (e: Throwable) {
            ChannelResult.closed(e)
        }
    }

}
