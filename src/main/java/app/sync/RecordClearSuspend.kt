/*
 * Sends result code -1 with an empty tag, suspending until the channel accepts it.
 */
package app.sync

import kotlinx.coroutines.channels.SendChannel

suspend fun SendChannel<Pair<Int, String>>.recordClear() {
    send(Pair(-1, ""))
}
