/*
 * Collects the fragment view model's state flow into a StateCollector tagged 0.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeFirstFlow(fragment: ObservingFragment<*>) {
    val f = fragment.getViewModel().state
    f.collect(StateCollector(fragment, 0))
}
