/*
 * The block is cancelled each time the lifecycle stops and is relaunched on restart; the call
 * returns once the lifecycle is destroyed.
 */
package app.connectivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time [lifecycle] reaches
 * [Lifecycle.State.STARTED].
 */
suspend fun StartedLifecycleCollector(
    lifecycle: Lifecycle,
    block: suspend CoroutineScope.() -> Unit,
) {
    lifecycle.repeatOnLifecycle(
        Lifecycle.State.STARTED,
        block,
    )
}
