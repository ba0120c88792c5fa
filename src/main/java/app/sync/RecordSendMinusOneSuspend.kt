/*
 * Sends the pair -1 and an empty tag, suspending while the channel cannot accept it.
 */
package app.sync

import kotlinx.coroutines.channels.SendChannel

suspend fun SendChannel<Pair<Int, String>>.recordSendMinusOne() {
    send(Pair(-1, ""))
}
