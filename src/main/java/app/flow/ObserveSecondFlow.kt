/*
 * Collects the fragment view model's events flow into a StateCollector tagged 1.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeSecondFlow(fragment: ObservingFragment<*>) {
    val f = fragment.getViewModel().events
    f.collect(StateCollector(fragment, 1))
}
