/*
 * Collects the legacy fragment view model's events flow into an ActionHandler tagged 1.
 */
package app.flow

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.observeFourthFlow(fragment: LegacyObservingFragment<*>) {
    val f = fragment.getViewModel().events
    f.collect(ActionHandler(fragment, 1))
}
