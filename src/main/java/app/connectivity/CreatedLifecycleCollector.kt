/*
 * Runs a suspending block while the lifecycle is at least CREATED, and suspends the caller until
 * the lifecycle is destroyed.
 */
package app.connectivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

suspend fun CreatedLifecycleCollector(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.CREATED,
        block,
    )
}
