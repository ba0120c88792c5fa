/*
 * Wraps a suspend block as a scope-taking function that ignores the scope and passes the stored
 * receiver.
 */
package app.coroutine3

import kotlinx.coroutines.CoroutineScope

class SuspendBlockInvoker(
    val block: suspend (Any?) -> Any?,
    val receiver: Any?
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? {
        return block(receiver)
    }
}
