package app.sync

import kotlinx.coroutines.channels.SendChannel

/**
 * Sends the result code 1 together with [tag].
 */
suspend fun SendChannel<Pair<Int, String>>.recordSendOne(tag: String) {
    // Code 1 marks a result carrying a tag; callers tell it from the -1 sent with an empty tag.
    send(Pair(1, tag))
}
