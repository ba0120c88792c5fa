/*
 * Runs the block each time the lifecycle reaches STARTED, cancelling it when it drops below.
 */
package app.sensing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun Lifecycle.lifecycleStartCoroutine(block: suspend CoroutineScope.() -> Unit) {
    repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
