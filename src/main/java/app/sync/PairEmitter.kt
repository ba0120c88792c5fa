/*
 * Sends the key with the current values of two shared references to a channel on each emit call.
 */
package app.sync

import kotlinx.coroutines.channels.SendChannel
import kotlin.jvm.internal.Ref

class PairEmitter<T1, T2>(
    private val sink: SendChannel<Triple<String, T1, T2>>,
    private val key: String,
    private val first: Ref.ObjectRef<T1>,
    private val second: Ref.ObjectRef<T2>
) {
    suspend fun emit() {
        sink.send(Triple(key, first.element, second.element))
    }
}
